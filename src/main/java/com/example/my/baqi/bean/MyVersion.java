/*
 * Holds a response describing an app version: a code, a message and a token around one DataBean.
 * The DataBean carries version identifiers, update text and level, and the stored file's name,
 * path, uuid, type and creation time. There is no comparison logic here, so a caller deciding on
 * an update must compare versionCode or versionName with its own values itself.
 */
package com.example.my.baqi.bean;

/**
 * 获取app最新版本的信息
 */

public class MyVersion {

    private int code;
    /**
     * Null until setData runs, so callers must check it before reading version fields.
     */
    private DataBean data;
    private String msg;
    private String token;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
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

    public static class DataBean {

        private String versionName;
        private String appsaveid;
        /**
         * Only the int versionCode compares numerically: 12 > 9 holds for ints, while the
         * versionName text "12" sorts before "9".
         */
        private int versionCode;
        private int appversionid;
        private int appType;
        private String fileActualName;
        /**
         * A bare int with no constants defined here, and it defaults to 0 when never set.
         */
        private int updatelevel;
        private String fileSaveName;
        private String updateContent;
        private String fileUuid;
        private String fileType;
        /**
         * A long with no conversion applied; turning it into a readable date is left to the
         * caller.
         */
        private long fileCreateDate;
        private String fileSavePath;

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public long getFileCreateDate() {
            return fileCreateDate;
        }

        public void setFileCreateDate(long fileCreateDate) {
            this.fileCreateDate = fileCreateDate;
        }

        public String getVersionName() {
            return versionName;
        }

        public void setVersionName(String versionName) {
            this.versionName = versionName;
        }

        public String getAppsaveid() {
            return appsaveid;
        }

        public void setAppsaveid(String appsaveid) {
            this.appsaveid = appsaveid;
        }

        public int getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(int versionCode) {
            this.versionCode = versionCode;
        }

        public int getAppversionid() {
            return appversionid;
        }

        public void setAppversionid(int appversionid) {
            this.appversionid = appversionid;
        }

        public int getAppType() {
            return appType;
        }

        public void setAppType(int appType) {
            this.appType = appType;
        }

        public String getFileActualName() {
            return fileActualName;
        }

        public void setFileActualName(String fileActualName) {
            this.fileActualName = fileActualName;
        }

        public int getUpdatelevel() {
            return updatelevel;
        }

        public void setUpdatelevel(int updatelevel) {
            this.updatelevel = updatelevel;
        }

        public String getFileSaveName() {
            return fileSaveName;
        }

        public void setFileSaveName(String fileSaveName) {
            this.fileSaveName = fileSaveName;
        }

        public String getUpdateContent() {
            return updateContent;
        }

        public void setUpdateContent(String updateContent) {
            this.updateContent = updateContent;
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
