/*
 * Holds a list response: a status code, a message and a token beside a List of DataBean records.
 * Each record mixes application fields (apply date and status, applicant, reviewer, cancellation
 * flag, resume id) with ap_-prefixed copies of posting details, two ep_-prefixed fields, a company
 * id and attached-file fields. Every member is a plain accessor over a private field, with no
 * validation or derived values, so unset numbers read as 0 and unset references as null.
 */
package com.example.my.baqi.bean;

import java.util.List;

/**
 * 我的投递
 */

public class MyApplyWork {

    private String msg;
    private int code;
    private String token;
    /**
     * The list reference is stored and returned as given, not copied, so adding or removing items
     * through getData changes this object. It is null, not an empty list, until setData runs.
     */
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
     * Plain and prefixed fields sit side by side: ep_eprecruitid is a separate int from
     * eprecruitid, and ep_hiddenStatus from hiddenStatus. Reading the wrong one of a pair gives a
     * different value with no error.
     */
    public static class DataBean {

        private String ap_districtName;
        private int examineUserId;
        /**
         * A bare int with no constants defined here, so the meaning of each value comes from
         * whatever writes it.
         */
        private int sex;
        private String ap_townName;
        private long applyDate;
        private int hiddenStatus;
        private int userCancel;
        /**
         * A String here, while both posting beans store educationRequire as an int, so the two
         * cannot be compared without converting one of them.
         */
        private String ap_educationRequire;
        private int eprecruitid;
        private int companyId;
        private String fileActualName;
        private long fileCreateDate;
        private String ap_jobExperience;
        private Object examineUserName;
        private int ep_hiddenStatus;
        private Object employDate;
        private int applyUserId;
        private int ep_eprecruitid;
        /**
         * A String, unlike the int recruitUserNum in the posting beans. For example, the text "5"
         * must be parsed before it can be compared with the int 5.
         */
        private String ap_recruitUserNum;
        private String fileSavePath;
        private long ap_releaseDate;
        private String fileUuid;
        private String fileSaveName;
        private int resumeId;
        private int applyStatus;
        private String cpName;
        private String applyUserName;
        private String ap_salary;
        private String ap_jobTypeName;
        private String fileType;

        /**
         * Java resolves members wherever they are declared in the class body, so these accessors
         * work even though applyJobId is declared below them.
         */
        public int getApplyJobId() {
            return applyJobId;
        }

        public void setApplyJobId(int applyJobId) {
            this.applyJobId = applyJobId;
        }

        /**
         * Defaults to 0 until setApplyJobId runs.
         */
        private int applyJobId;

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public String getAp_townName() {
            return ap_townName;
        }

        public void setAp_townName(String ap_townName) {
            this.ap_townName = ap_townName;
        }

        public int getEp_hiddenStatus() {
            return ep_hiddenStatus;
        }

        public void setEp_hiddenStatus(int ep_hiddenStatus) {
            this.ep_hiddenStatus = ep_hiddenStatus;
        }

        public long getFileCreateDate() {
            return fileCreateDate;
        }

        public void setFileCreateDate(long fileCreateDate) {
            this.fileCreateDate = fileCreateDate;
        }

        public int getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(int applyUserId) {
            this.applyUserId = applyUserId;
        }

        public int getEprecruitid() {
            return eprecruitid;
        }

        public void setEprecruitid(int eprecruitid) {
            this.eprecruitid = eprecruitid;
        }

        public int getResumeId() {
            return resumeId;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public String getAp_recruitUserNum() {
            return ap_recruitUserNum;
        }

        public void setAp_recruitUserNum(String ap_recruitUserNum) {
            this.ap_recruitUserNum = ap_recruitUserNum;
        }

        public String getAp_educationRequire() {
            return ap_educationRequire;
        }

        public void setAp_educationRequire(String ap_educationRequire) {
            this.ap_educationRequire = ap_educationRequire;
        }

        public Object getExamineUserName() {
            return examineUserName;
        }

        public void setExamineUserName(Object examineUserName) {
            this.examineUserName = examineUserName;
        }

        public String getFileActualName() {
            return fileActualName;
        }

        public void setFileActualName(String fileActualName) {
            this.fileActualName = fileActualName;
        }

        public String getFileSaveName() {
            return fileSaveName;
        }

        public void setFileSaveName(String fileSaveName) {
            this.fileSaveName = fileSaveName;
        }

        public int getExamineUserId() {
            return examineUserId;
        }

        public void setExamineUserId(int examineUserId) {
            this.examineUserId = examineUserId;
        }

        public String getAp_districtName() {
            return ap_districtName;
        }

        public void setAp_districtName(String ap_districtName) {
            this.ap_districtName = ap_districtName;
        }

        public int getEp_eprecruitid() {
            return ep_eprecruitid;
        }

        public void setEp_eprecruitid(int ep_eprecruitid) {
            this.ep_eprecruitid = ep_eprecruitid;
        }

        public int getHiddenStatus() {
            return hiddenStatus;
        }

        public void setHiddenStatus(int hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public Object getEmployDate() {
            return employDate;
        }

        public void setEmployDate(Object employDate) {
            this.employDate = employDate;
        }

        public String getAp_jobExperience() {
            return ap_jobExperience;
        }

        public void setAp_jobExperience(String ap_jobExperience) {
            this.ap_jobExperience = ap_jobExperience;
        }

        public int getUserCancel() {
            return userCancel;
        }

        public void setUserCancel(int userCancel) {
            this.userCancel = userCancel;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public String getAp_salary() {
            return ap_salary;
        }

        public void setAp_salary(String ap_salary) {
            this.ap_salary = ap_salary;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(long applyDate) {
            this.applyDate = applyDate;
        }

        public long getAp_releaseDate() {
            return ap_releaseDate;
        }

        public void setAp_releaseDate(long ap_releaseDate) {
            this.ap_releaseDate = ap_releaseDate;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public String getAp_jobTypeName() {
            return ap_jobTypeName;
        }

        public void setAp_jobTypeName(String ap_jobTypeName) {
            this.ap_jobTypeName = ap_jobTypeName;
        }

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }

        /**
         * Like the other file fields, this returns null until its setter runs.
         */
        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
