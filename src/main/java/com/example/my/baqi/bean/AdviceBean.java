/*
 * Carries one response from the feedback list request: a status code, a message, a token and a
 * list of feedback entries. Each entry in the nested DataBean holds the feedback text, the
 * sender's id and nickname, two dates, two int flags and the details of an attached file. The
 * class only stores values and does no checking, so whatever a parser or caller puts in comes back
 * unchanged.
 */
package com.example.my.baqi.bean;

import java.util.List;

/**
 * Declares no constructor, so the default one is used. code starts at 0 and msg, token and data
 * start as null, so a caller must check data for null before walking the list.
 */
public class AdviceBean {

    private int code;
    private String msg;
    private String token;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A static nested class, so entries can be built without an outer AdviceBean instance.
     */
    public static class DataBean {

        private int adviceid;
        private String fileSavePath;
        /**
         * Both dates are stored as plain long values with no conversion; feedbackDate and
         * fileCreateDate keep whatever number they are given.
         */
        private long feedbackDate;
        private long fileCreateDate;
        private int hiddenstatus;
        private String content;
        private int sysuserid;
        private String fileActualName;
        private String nickname;
        private String fileSaveName;
        private int haveaccept;
        private String fileUuid;
        private String fileType;

        /**
         * The only constructor, so every new entry must supply all thirteen values, in the same
         * order as the fields above. Arguments of the same type are easy to swap without a compile
         * error, for example the two longs feedbackDate and fileCreateDate, or the four ints
         * adviceid, hiddenstatus, sysuserid and haveaccept.
         */
        public DataBean(int adviceid, String fileSavePath, long feedbackDate, long fileCreateDate, int hiddenstatus, String content, int sysuserid, String fileActualName, String nickname, String fileSaveName, int haveaccept, String fileUuid, String fileType) {
            this.adviceid = adviceid;
            this.fileSavePath = fileSavePath;
            this.feedbackDate = feedbackDate;
            this.fileCreateDate = fileCreateDate;
            this.hiddenstatus = hiddenstatus;
            this.content = content;
            this.sysuserid = sysuserid;
            this.fileActualName = fileActualName;
            this.nickname = nickname;
            this.fileSaveName = fileSaveName;
            this.haveaccept = haveaccept;
            this.fileUuid = fileUuid;
            this.fileType = fileType;
        }

        public int getAdviceid() {
            return adviceid;
        }

        public void setAdviceid(int adviceid) {
            this.adviceid = adviceid;
        }

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public long getFeedbackDate() {
            return feedbackDate;
        }

        public void setFeedbackDate(long feedbackDate) {
            this.feedbackDate = feedbackDate;
        }

        public long getFileCreateDate() {
            return fileCreateDate;
        }

        public void setFileCreateDate(long fileCreateDate) {
            this.fileCreateDate = fileCreateDate;
        }

        public int getHiddenstatus() {
            return hiddenstatus;
        }

        public void setHiddenstatus(int hiddenstatus) {
            this.hiddenstatus = hiddenstatus;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getSysuserid() {
            return sysuserid;
        }

        public void setSysuserid(int sysuserid) {
            this.sysuserid = sysuserid;
        }

        public String getFileActualName() {
            return fileActualName;
        }

        public void setFileActualName(String fileActualName) {
            this.fileActualName = fileActualName;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getFileSaveName() {
            return fileSaveName;
        }

        public void setFileSaveName(String fileSaveName) {
            this.fileSaveName = fileSaveName;
        }

        /**
         * haveaccept, like hiddenstatus, is held as a raw int. No value is checked here, so
         * callers decide what each number means.
         */
        public int getHaveaccept() {
            return haveaccept;
        }

        public void setHaveaccept(int haveaccept) {
            this.haveaccept = haveaccept;
        }

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
