/*
 * Holds one response from a request that lists a user's saved jobs: a status code, a message, a
 * token and a list of saved entries. Each DataBean entry combines the save record itself with a
 * copy of the job's details under the col_ prefix, the company's name and logo, and the details of
 * an attached file. The save record covers the id, date, user, cancel flag and hidden flag. Values
 * are stored and returned as given, with no checks, and the outer layout matches the other
 * response beans in this package.
 */
package com.example.my.baqi.bean;

import java.util.List;

/**
 * Declares no constructor, so the default one is used. code is 0 and msg, token and data are null
 * until set, so check data before iterating over it.
 */
public class CollectionWork {

    private int code;
    private String msg;
    private String token;
    private List<DataBean> data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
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
     * Declares no constructor, so each entry starts with every int and long at 0 and every String
     * at null.
     */
    public static class DataBean {

        private String col_districtName;
        private String col_educationRequire;
        private String col_jobExperience;
        private String col_jobTypeName;
        /**
         * col_recruitUserNum is text, so any count taken from it must be parsed before it can be
         * compared or used in arithmetic.
         */
        private String col_recruitUserNum;
        /**
         * col_releaseDate, collectDate and fileCreateDate are raw longs with no conversion, so
         * callers must format them themselves.
         */
        private long col_releaseDate;
        private String col_salary;
        private String col_townName;
        private long collectDate;
        private int collectid;
        private String companyLogo;
        private String companyName;
        /**
         * Two job ids are kept: ep_eprecruitid and eprecruitid are separate fields with separate
         * setters, and nothing here keeps them equal. Code that matches a saved entry to a job
         * must use the same one of the two every time.
         */
        private int ep_eprecruitid;
        /**
         * There are likewise two hidden flags, ep_hiddenStatus and hiddenStatus, each stored on
         * its own; changing one does not touch the other.
         */
        private int ep_hiddenStatus;
        private int eprecruitid;
        private String fileActualName;
        private long fileCreateDate;
        private String fileSaveName;
        private String fileUuid;
        private String fileType;
        private int hiddenStatus;
        private int sysuserid;
        private int userCancel;
        /**
         * Declared last, but its accessors come early in the list below. The accessors do not
         * follow the field order, so search by name when editing.
         */
        private String fileSavePath;


        public String getCol_salary() {
            return col_salary;
        }

        public void setCol_salary(String col_salary) {
            this.col_salary = col_salary;
        }

        public String getCol_townName() {
            return col_townName;
        }

        public void setCol_townName(String col_townName) {
            this.col_townName = col_townName;
        }

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public String getCol_districtName() {
            return col_districtName;
        }

        public void setCol_districtName(String col_districtName) {
            this.col_districtName = col_districtName;
        }

        public int getEp_hiddenStatus() {
            return ep_hiddenStatus;
        }

        public void setEp_hiddenStatus(int ep_hiddenStatus) {
            this.ep_hiddenStatus = ep_hiddenStatus;
        }

        public int getEp_eprecruitid() {
            return ep_eprecruitid;
        }

        public void setEp_eprecruitid(int ep_eprecruitid) {
            this.ep_eprecruitid = ep_eprecruitid;
        }

        public int getCollectid() {
            return collectid;
        }

        public void setCollectid(int collectid) {
            this.collectid = collectid;
        }

        public String getCol_educationRequire() {
            return col_educationRequire;
        }

        public void setCol_educationRequire(String col_educationRequire) {
            this.col_educationRequire = col_educationRequire;
        }

        public int getHiddenStatus() {
            return hiddenStatus;
        }

        public void setHiddenStatus(int hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public long getFileCreateDate() {
            return fileCreateDate;
        }

        public void setFileCreateDate(long fileCreateDate) {
            this.fileCreateDate = fileCreateDate;
        }

        /**
         * userCancel is set without any check, so any int passed in is kept.
         */
        public int getUserCancel() {
            return userCancel;
        }

        public void setUserCancel(int userCancel) {
            this.userCancel = userCancel;
        }

        public int getSysuserid() {
            return sysuserid;
        }

        public void setSysuserid(int sysuserid) {
            this.sysuserid = sysuserid;
        }

        public long getCol_releaseDate() {
            return col_releaseDate;
        }

        public void setCol_releaseDate(long col_releaseDate) {
            this.col_releaseDate = col_releaseDate;
        }

        public int getEprecruitid() {
            return eprecruitid;
        }

        public void setEprecruitid(int eprecruitid) {
            this.eprecruitid = eprecruitid;
        }

        public String getCol_jobExperience() {
            return col_jobExperience;
        }

        public void setCol_jobExperience(String col_jobExperience) {
            this.col_jobExperience = col_jobExperience;
        }

        public String getFileActualName() {
            return fileActualName;
        }

        public void setFileActualName(String fileActualName) {
            this.fileActualName = fileActualName;
        }

        public long getCollectDate() {
            return collectDate;
        }

        public void setCollectDate(long collectDate) {
            this.collectDate = collectDate;
        }

        public String getCol_jobTypeName() {
            return col_jobTypeName;
        }

        public void setCol_jobTypeName(String col_jobTypeName) {
            this.col_jobTypeName = col_jobTypeName;
        }

        public String getCol_recruitUserNum() {
            return col_recruitUserNum;
        }

        public void setCol_recruitUserNum(String col_recruitUserNum) {
            this.col_recruitUserNum = col_recruitUserNum;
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

        /**
         * fileType, like the other file fields, is a plain String. It stays null if never set,
         * since no constructor fills it.
         */
        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
