/*
 * Parses a reply that lists many Cmd and Status pairs into one ResponseData, storing each pair
 * through setAllStatus. It takes no parameter, so BaseCommand sends only the command number.
 * Unlike CommonCommand, it ignores Value, String, NAME and FPATH tags.
 */
package com.peldarel.gitupaction.command;

import com.peldarel.gitupaction.ui.data.ResponseData;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

class DeviceAllStatusCommand extends BaseCommand {

    protected DeviceAllStatusCommand(int command, CommandCallBack callBack) {
        super(command, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        parseAllStatus(response);
    }

    private void parseAllStatus(String response) {
        ResponseData responseData = null;
        try {
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        /*factory.setNamespaceAware()方法开启了支持命名空间*/
            factory.setNamespaceAware(true);
         /*factory.newPullParser()方法创建一个 pull 解析器*/
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(response));
            /*parser .getEventType()取得当前事件的类型，标签的开始、文本内容、标签的结束……*/
            int eventType = parser.getEventType();
            // The loop reads one parser event per pass and stops only when the parser reports the
            // end of the document.
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                /*文档开始事件，可以进行数据初始化的资源分配处理*/
                    case XmlPullParser.START_DOCUMENT:
                        break;
                         /*标签的开始事件，可以进行节点解析*/
                    case XmlPullParser.START_TAG:
                        String nodeName = parser.getName();/*取得标签名字*/
                        // As in CommonCommand, a later Function tag discards the pairs gathered so
                        // far.
                        if ("Function".equals(nodeName)) {
                            responseData = new ResponseData();
                        } else if ("Cmd".equals(nodeName)) {
                            responseData.setCmd(Integer.parseInt(parser.nextText()));

                        } else if ("Status".equals(nodeName)) {
                            responseData.setStatus(Integer.parseInt(parser.nextText()));
                            // Pairs each status with the most recent Cmd, so a reply must give Cmd
                            // before its Status; e.g. <Cmd>3007</Cmd><Status>1</Status> records
                            // 3007 with 1.
                            responseData.setAllStatus(responseData.getCmd(), responseData.getStatus());
                        }
                        break;
                        /*标签的结束事件*/
                    case XmlPullParser.END_TAG:
                        break;
                }
                /*循环标识位置的下一个事件*/
                eventType = parser.next();
            }
        } catch (XmlPullParserException e) {
            // These null checks repeat BaseCommand's guard, which already skips parsing when
            // callBack is null.
            if (callBack != null) {
                callBack.onError(e, command);
            }
            return;
        } catch (IOException e) {
            if (callBack != null) {
                callBack.onError(e, command);
            }
            return;
        }
        // Success needs at least one Function tag; with none, the error path reports a
        // NullPointerException whose message is the text null.
        if (callBack != null && responseData != null) {
            callBack.onSuccess(responseData, command);
        } else if (callBack != null) {
            callBack.onError(new NullPointerException("null"), command);
        }
    }
}
