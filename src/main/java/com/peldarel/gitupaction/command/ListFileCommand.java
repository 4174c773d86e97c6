package com.peldarel.gitupaction.command;

import android.content.Context;
import android.text.format.Formatter;

import com.peldarel.gitupcar.ui.model.FileData;

import java.io.StringReader;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Parses the file list reply, one File element per file holding NAME, FPATH and SIZE, into an
 * ArrayList of FileData. A Status other than 0 (such as -11, no SD card) or a broken reply goes
 * to onError.
 */
class ListFileCommand extends BaseCommand {
    private Context context;

    protected ListFileCommand(Context context, int command, CommandCallBack callBack) {
        super(command, callBack);
        this.context = context;
    }

    @Override
    void handleCommandResponse(String response) {
        ArrayList<FileData> fileList = new ArrayList<>();
        FileData fileData = null;
        try {
            XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
            parser.setInput(new StringReader(response));
            for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT; eventType = parser.next()) {
                String nodeName = eventType == XmlPullParser.START_TAG ? parser.getName() : "";
                if ("File".equals(nodeName)) {
                    fileData = new FileData();
                    fileList.add(fileData);
                } else if ("NAME".equals(nodeName)) {
                    fileData.setFileName(parser.nextText());
                    fileData.setPhoto(fileData.getFileName().endsWith(".JPG"));
                } else if ("FPATH".equals(nodeName)) {
                    // The full path is kept verbatim for delete; the URL drops the drive prefix
                    // and turns the backslashes into slashes.
                    fileData.setFullPathInCamera(parser.nextText());
                    fileData.setUrl(Constant_Git3.BASE_URL() + fileData.getFullPathInCamera()
                            .replace(Constant_Git3.FILE_PRE, "").replace("\\", "/"));
                } else if ("SIZE".equals(nodeName)) {
                    fileData.setFileSize(Formatter.formatFileSize(context, Long.parseLong(parser.nextText())));
                } else if ("Status".equals(nodeName)) {
                    int status = Integer.parseInt(parser.nextText());
                    if (status != 0) {
                        callBack.onError(new Exception("status " + status), command);
                        return;
                    }
                }
            }
        } catch (Exception e) {
            callBack.onError(e, command);
            return;
        }
        callBack.onSuccess(fileList, command);
    }
}
