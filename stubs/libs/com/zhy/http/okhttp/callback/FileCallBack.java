// Small replacement for the okhttputils FileCallBack: saves the response body as destDir/destName.
package com.zhy.http.okhttp.callback;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import okhttp3.Response;

public abstract class FileCallBack extends Callback<File> {
    private final String destDir;
    private final String destName;

    public FileCallBack(String destDir, String destName) {
        this.destDir = destDir;
        this.destName = destName;
    }

    @Override
    public File parseNetworkResponse(Response response, int id) throws Exception {
        File file = new File(destDir, destName);
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // Writes the whole body at once with no progress calls; okhttputils streams it and
            // reports progress.
            out.write(response.body().bytes());
        }
        return file;
    }
}
