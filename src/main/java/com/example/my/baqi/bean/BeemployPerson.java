/*
 * Holds one response from a request that lists job applications: a status code, a message, a token
 * and a list of application records. Each record in DataBean joins the applicant's details with a
 * copy of the job applied for, kept in the fields prefixed ap_. The applicant's details are the
 * user id and name, sex, resume id, apply date and status. The class only stores and returns
 * values, with no checks or conversions, and uses the same code, msg, token and data layout as the
 * other response beans in this package.
 */
package com.example.my.baqi.bean;

import java.util.List;

/**
 * Declares no constructor, so the default no-argument one is used and every field starts at 0 or
 * null until set.
 */
public class BeemployPerson {

    private int code;
    private String msg;
    private String token;
    /**
     * Null until set. A null list and an empty list are different states, and callers must handle
     * both.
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
     * Declares no constructor, so records are created empty and filled through the setters one
     * field at a time.
     */
    public static class DataBean {

        private String ap_districtName;
        private String ap_educationRequire;
        private String ap_jobExperience;
        private String ap_jobTypeName;
        /**
         * The recruit count is a String, not a number, so any arithmetic or comparison on it needs
         * parsing first and can fail on non-numeric text.
         */
        private String ap_recruitUserNum;
        private long ap_releaseDate;
        private String ap_salary;
        private String ap_townName;
        private long applyDate;
        private int applyJobId;
        private int applyStatus;
        private int applyUserId;
        private String applyUserName;
        private int companyId;
        /**
         * Declared as Object, so whatever value it is given is kept as is, including null. Callers
         * must test its type before casting it to a date or a number.
         */
        private Object employDate;
        private int eprecruitid;
        private int examineUserId;
        /**
         * Also typed Object rather than String, so it needs the same type check before use.
         */
        private Object examineUserName;
        private int hiddenStatus;
        private int resumeId;
        /**
         * Sex is a raw int with no range check, so any value passed to the setter is stored.
         */
        private int sex;
        private int userCancel;

        public String getAp_districtName() {
            return ap_districtName;
        }

        public void setAp_districtName(String ap_districtName) {
            this.ap_districtName = ap_districtName;
        }

        public String getAp_educationRequire() {
            return ap_educationRequire;
        }

        public void setAp_educationRequire(String ap_educationRequire) {
            this.ap_educationRequire = ap_educationRequire;
        }

        public String getAp_jobExperience() {
            return ap_jobExperience;
        }

        public void setAp_jobExperience(String ap_jobExperience) {
            this.ap_jobExperience = ap_jobExperience;
        }

        public String getAp_jobTypeName() {
            return ap_jobTypeName;
        }

        public void setAp_jobTypeName(String ap_jobTypeName) {
            this.ap_jobTypeName = ap_jobTypeName;
        }

        public String getAp_recruitUserNum() {
            return ap_recruitUserNum;
        }

        public void setAp_recruitUserNum(String ap_recruitUserNum) {
            this.ap_recruitUserNum = ap_recruitUserNum;
        }

        public long getAp_releaseDate() {
            return ap_releaseDate;
        }

        public void setAp_releaseDate(long ap_releaseDate) {
            this.ap_releaseDate = ap_releaseDate;
        }

        public String getAp_salary() {
            return ap_salary;
        }

        public void setAp_salary(String ap_salary) {
            this.ap_salary = ap_salary;
        }

        public String getAp_townName() {
            return ap_townName;
        }

        public void setAp_townName(String ap_townName) {
            this.ap_townName = ap_townName;
        }

        public long getApplyDate() {
            return applyDate;
        }

        public void setApplyDate(long applyDate) {
            this.applyDate = applyDate;
        }

        public int getApplyJobId() {
            return applyJobId;
        }

        public void setApplyJobId(int applyJobId) {
            this.applyJobId = applyJobId;
        }

        public int getApplyStatus() {
            return applyStatus;
        }

        public void setApplyStatus(int applyStatus) {
            this.applyStatus = applyStatus;
        }

        public int getApplyUserId() {
            return applyUserId;
        }

        public void setApplyUserId(int applyUserId) {
            this.applyUserId = applyUserId;
        }

        public String getApplyUserName() {
            return applyUserName;
        }

        public void setApplyUserName(String applyUserName) {
            this.applyUserName = applyUserName;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public Object getEmployDate() {
            return employDate;
        }

        public void setEmployDate(Object employDate) {
            this.employDate = employDate;
        }

        public int getEprecruitid() {
            return eprecruitid;
        }

        public void setEprecruitid(int eprecruitid) {
            this.eprecruitid = eprecruitid;
        }

        public int getExamineUserId() {
            return examineUserId;
        }

        public void setExamineUserId(int examineUserId) {
            this.examineUserId = examineUserId;
        }

        public Object getExamineUserName() {
            return examineUserName;
        }

        public void setExamineUserName(Object examineUserName) {
            this.examineUserName = examineUserName;
        }

        public int getHiddenStatus() {
            return hiddenStatus;
        }

        public void setHiddenStatus(int hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public int getResumeId() {
            return resumeId;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getUserCancel() {
            return userCancel;
        }

        /**
         * Like applyStatus and hiddenStatus, userCancel is a plain int. The setter accepts any
         * value, so callers decide what each number means.
         */
        public void setUserCancel(int userCancel) {
            this.userCancel = userCancel;
        }
    }
}
