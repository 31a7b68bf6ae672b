/*
 * Reply holder for one newly added comment: a status code, message and token, plus a single
 * DataBean.
 */
package com.example.my.baqi.bean;

//新添加的评论
public class appraise {

    private int code;
    private String msg;
    private String token;
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Its fields are a same-named subset of AppraiseBean.DataBean. It lacks fileActualName,
     * clickpraiseid, dianzannum, hiddenstatus, fileCreateDate and phone, so a new comment carries
     * no counters. It has no explicit constructor, so the implicit no-argument one exists.
     */
    public static class DataBean {

        private String fileSavePath;
        private String content;
        private int sysuserid;
        private int companyId;
        /**
         * Held as a long, the same type as commentDate in AppraiseBean.DataBean.
         */
        private long commentDate;
        private String nickname;
        private int commentid;
        private String fileSaveName;
        private String fileUuid;
        private String fileType;

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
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
