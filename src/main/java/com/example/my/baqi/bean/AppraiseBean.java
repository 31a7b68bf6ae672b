/*
 * Plain data holder for a comment-list reply: a status code, message and token, plus a list of
 * DataBean rows. The class has getters and setters only, with no logic.
 */
package com.example.my.baqi.bean;

import java.util.List;

//公司评论列表
public class AppraiseBean {

    private int code;
    private String msg;
    private String token;
    /**
     * Stays null until set, so callers iterating it must check first.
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
     * One flat row mixing comment values (content, commentDate, commentid, companyId, sysuserid,
     * nickname, phone) with counters and a group of file fields.
     */
    public static class DataBean {

        private String fileSavePath;
        private String fileActualName;
        /**
         * Unlike the int fields, this Integer can be null; unboxing it into an int while null
         * throws NullPointerException.
         */
        private Integer clickpraiseid;
        /**
         * The int fields default to 0 when unset, which looks the same as a real 0.
         */
        private int dianzannum;
        private int hiddenstatus;
        /**
         * Dates are kept as long values rather than Date objects.
         */
        private long fileCreateDate;
        private String content;
        private int sysuserid;
        private int companyId;
        private String phone;
        private long commentDate;
        private String nickname;
        private int commentid;
        private String fileSaveName;
        private String fileUuid;
        private String fileType;

        /**
         * Declaring this constructor removes the implicit no-argument one, so any code building a
         * row must pass all sixteen values in exactly this order.
         */
        public DataBean(String fileSavePath, String fileActualName, Integer clickpraiseid, int dianzannum, int hiddenstatus, long fileCreateDate, String content, int sysuserid, int companyId, String phone, long commentDate, String nickname, int commentid, String fileSaveName, String fileUuid, String fileType) {
            this.fileSavePath = fileSavePath;
            this.fileActualName = fileActualName;
            this.clickpraiseid = clickpraiseid;
            this.dianzannum = dianzannum;
            this.hiddenstatus = hiddenstatus;
            this.fileCreateDate = fileCreateDate;
            this.content = content;
            this.sysuserid = sysuserid;
            this.companyId = companyId;
            this.phone = phone;
            this.commentDate = commentDate;
            this.nickname = nickname;
            this.commentid = commentid;
            this.fileSaveName = fileSaveName;
            this.fileUuid = fileUuid;
            this.fileType = fileType;
        }

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public String getFileActualName() {
            return fileActualName;
        }

        public void setFileActualName(String fileActualName) {
            this.fileActualName = fileActualName;
        }

        /**
         * Returns null, not 0, when no value was set.
         */
        public Integer getClickpraiseid() {
            return clickpraiseid;
        }

        public void setClickpraiseid(Integer clickpraiseid) {
            this.clickpraiseid = clickpraiseid;
        }

        public int getDianzannum() {
            return dianzannum;
        }

        public void setDianzannum(int dianzannum) {
            this.dianzannum = dianzannum;
        }

        public int getHiddenstatus() {
            return hiddenstatus;
        }

        public void setHiddenstatus(int hiddenstatus) {
            this.hiddenstatus = hiddenstatus;
        }

        /**
         * Returns the raw long; formatting it is left to the caller.
         */
        public long getFileCreateDate() {
            return fileCreateDate;
        }

        public void setFileCreateDate(long fileCreateDate) {
            this.fileCreateDate = fileCreateDate;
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

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public long getCommentDate() {
            return commentDate;
        }

        public void setCommentDate(long commentDate) {
            this.commentDate = commentDate;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public int getCommentid() {
            return commentid;
        }

        public void setCommentid(int commentid) {
            this.commentid = commentid;
        }

        public String getFileSaveName() {
            return fileSaveName;
        }

        public void setFileSaveName(String fileSaveName) {
            this.fileSaveName = fileSaveName;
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
