/*
 * Carries a list-form result of comment entries: code, msg, token and a list of DataBean. Each
 * entry holds trFir-prefixed ids, content, date, praise count and hidden status, plus a nickname,
 * three unprefixed file fields, a talkroomid and trSecCommentNum. Accessors only store and return
 * values, with no checks or conversion.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class FindFriCommentBean {

    /**
     * An int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setData is called; getData hands back this same list, not a copy.
     */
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
     * Static nested, so entries are created without an outer FindFriCommentBean.
     */
    public static class DataBean {

        /**
         * A long passed through unchanged; it reports 0 when never set.
         */
        private long trFircommentDate;
        private String trFirCommentContent;
        /**
         * fileSavePath, fileSaveName and fileType are three separate Strings; nothing here joins
         * them.
         */
        private String fileSavePath;
        private String fileSaveName;
        private String fileType;
        private String nickname;
        private int trFirsysuserid;
        private int trFircommentid;
        private int trFirClickPraiseNum;
        /**
         * Has the same name as the talkroomid in FindBean.DataBean, but this class holds only the
         * int and no link to any such entry.
         */
        private int talkroomid;
        private int trFirhiddenStatus;
        /**
         * A String while every other count here is an int, so a caller wanting a number must parse
         * it and handle null or non-numeric text.
         */
        private String trSecCommentNum;

        public String getTrSecCommentNum() {
            return trSecCommentNum;
        }

        public void setTrSecCommentNum(String trSecCommentNum) {
            this.trSecCommentNum = trSecCommentNum;
        }

        public long getTrFircommentDate() {
            return trFircommentDate;
        }

        public void setTrFircommentDate(long trFircommentDate) {
            this.trFircommentDate = trFircommentDate;
        }

        public String getTrFirCommentContent() {
            return trFirCommentContent;
        }

        public void setTrFirCommentContent(String trFirCommentContent) {
            this.trFirCommentContent = trFirCommentContent;
        }

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public String getFileSaveName() {
            return fileSaveName;
        }

        public void setFileSaveName(String fileSaveName) {
            this.fileSaveName = fileSaveName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getTrFirsysuserid() {
            return trFirsysuserid;
        }

        public void setTrFirsysuserid(int trFirsysuserid) {
            this.trFirsysuserid = trFirsysuserid;
        }

        public int getTrFircommentid() {
            return trFircommentid;
        }

        public void setTrFircommentid(int trFircommentid) {
            this.trFircommentid = trFircommentid;
        }

        public int getTrFirClickPraiseNum() {
            return trFirClickPraiseNum;
        }

        public void setTrFirClickPraiseNum(int trFirClickPraiseNum) {
            this.trFirClickPraiseNum = trFirClickPraiseNum;
        }

        public int getTalkroomid() {
            return talkroomid;
        }

        public void setTalkroomid(int talkroomid) {
            this.talkroomid = talkroomid;
        }

        public int getTrFirhiddenStatus() {
            return trFirhiddenStatus;
        }

        public void setTrFirhiddenStatus(int trFirhiddenStatus) {
            this.trFirhiddenStatus = trFirhiddenStatus;
        }

    }
}
