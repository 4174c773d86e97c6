/*
 * Parses the camera's XML reply for ordinary commands into one ResponseData and reports it through
 * the callback. BaseCommand sends the request and calls handleCommandResponse with the reply text.
 * parseResponse walks the pull-parser events, fills fields from the tags it knows, and then calls
 * onSuccess or onError.
 */
package com.peldarel.gitupaction.command;

import com.peldarel.gitupaction.ui.data.ResponseData;

import java.io.IOException;
import java.io.StringReader;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

class CommonCommand extends BaseCommand {

    protected CommonCommand(int command, CommandCallBack callBack) {
        super(command, callBack);
    }

    /**
     * The numeric and string constructors make the request URL carry par= or str= respectively, as
     * BaseCommand.getUrl decides.
     */
    protected CommonCommand(int command, int param, CommandCallBack callBack) {
        super(command, param, callBack);
    }

    protected CommonCommand(int command, String stringParam, CommandCallBack callBack) {
        super(command, stringParam, callBack);
    }

    @Override
    void handleCommandResponse(String response) {
        parseResponse(response);
    }

    private void parseResponse(String response) {
        ResponseData responseData = null;
        try {
            // 创建xmlpullparserFactory
            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
        /*factory.setNamespaceAware()方法开启了支持命名空间*/
            factory.setNamespaceAware(true);
         /*factory.newPullParser()方法创建一个 pull 解析器*/
            XmlPullParser parser = factory.newPullParser();
            parser.setInput(new StringReader(response));
            /*parser .getEventType()取得当前事件的类型，标签的开始、文本内容、标签的结束……*/
            int eventType = parser.getEventType();
            while (eventType != XmlPullParser.END_DOCUMENT) {
                switch (eventType) {
                /*文档开始事件，可以进行数据初始化的资源分配处理*/
                    case XmlPullParser.START_DOCUMENT:
                        break;
                         /*标签的开始事件，可以进行节点解析*/
                    case XmlPullParser.START_TAG:
                        String nodeName = parser.getName();/*取得标签名字*/
                        // Each Function tag starts a fresh ResponseData, so if a reply holds
                        // several Function blocks only the last one's values reach onSuccess.
                        if ("Function".equals(nodeName)) {

                            responseData = new ResponseData();
                        } else if ("Cmd".equals(nodeName)) {
                            // nextText reads the element's text and moves to its end tag; for Cmd,
                            // Status and Value the text must be a decimal integer, e.g.
                            // <Status>0</Status> sets status 0.
                            responseData.setCmd(Integer.parseInt(parser.nextText()));

                        } else if ("Status".equals(nodeName)) {
                            responseData.setStatus(Integer.parseInt(parser.nextText()));
                        } else if ("Value".equals(nodeName)) {
                            responseData.setValue(Integer.parseInt(parser.nextText()));
                        } else if ("String".equals(nodeName)) {
                            // String, NAME and FPATH keep their text as is; tags not listed here
                            // are skipped without effect.
                            responseData.setStr(parser.nextText());
                        } else if ("NAME".equals(nodeName)) {
                            responseData.setFileName(parser.nextText());
                        } else if ("FPATH".equals(nodeName)) {
                            responseData.setFilePath(parser.nextText());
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
            // callBack is not null-checked here because BaseCommand only calls
            // handleCommandResponse after confirming callBack is set.
            callBack.onError(e, command);
            return;
        } catch (IOException e) {
            callBack.onError(e, command);
            return;
        }
        // A reply with no Function tag leaves responseData null and is reported as an error rather
        // than as an empty success.
        if (responseData != null) {
            callBack.onSuccess(responseData, command);
        } else {
            callBack.onError(new NullPointerException("null"), command);
        }
    }
}
