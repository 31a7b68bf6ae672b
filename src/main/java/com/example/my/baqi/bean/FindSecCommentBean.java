/*
 * Carries a list-form result: code, msg, token and a list of DataBean entries. Each entry has
 * trSec-prefixed content, id, user id, hidden status, praise count and date, plus a fircommentid,
 * a nickname and three file fields. Every accessor stores or returns its field directly, with no
 * checks or derived values.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class FindSecCommentBean {


    /**
     * An int, so it reads 0 when never set.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setData is called; getData returns this same list, not a copy.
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
     * Static nested, so entries need no outer FindSecCommentBean.
     */
    public static class DataBean {

        private String trSecCommentContent;
        /**
         * fileSavePath, fileSaveName and fileType are three separate Strings; nothing here joins
         * them.
         */
        private String fileSavePath;
        private String fileSaveName;
        private String fileType;
        private String nickname;
        /**
         * Has no trSec prefix and shares its name stem with trFircommentid in
         * FindFriCommentBean.DataBean; it is kept as a plain int, and nothing checks that it
         * matches any such entry.
         */
        private int fircommentid;
        private int trSecsysuserid;
        private int trSechiddenStatus;
        private int trSecClickPraiseNum;
        private int trSecCommentid;
        /**
         * A long with no conversion; an entry that was never set reports 0.
         */
        private long trSeccommentDate;

        public String getTrSecCommentContent() {
            return trSecCommentContent;
        }

        public void setTrSecCommentContent(String trSecCommentContent) {
            this.trSecCommentContent = trSecCommentContent;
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

        public int getFircommentid() {
            return fircommentid;
        }

        public void setFircommentid(int fircommentid) {
            this.fircommentid = fircommentid;
        }

        public int getTrSecsysuserid() {
            return trSecsysuserid;
        }

        public void setTrSecsysuserid(int trSecsysuserid) {
            this.trSecsysuserid = trSecsysuserid;
        }

        public int getTrSechiddenStatus() {
            return trSechiddenStatus;
        }

        public void setTrSechiddenStatus(int trSechiddenStatus) {
            this.trSechiddenStatus = trSechiddenStatus;
        }

        public int getTrSecClickPraiseNum() {
            return trSecClickPraiseNum;
        }

        public void setTrSecClickPraiseNum(int trSecClickPraiseNum) {
            this.trSecClickPraiseNum = trSecClickPraiseNum;
        }

        public int getTrSecCommentid() {
            return trSecCommentid;
        }

        public void setTrSecCommentid(int trSecCommentid) {
            this.trSecCommentid = trSecCommentid;
        }

        public long getTrSeccommentDate() {
            return trSeccommentDate;
        }

        public void setTrSeccommentDate(long trSeccommentDate) {
            this.trSeccommentDate = trSeccommentDate;
        }
    }
}
