/*
 * Holds a list of job posting records under a status code, a message and a token, with data as a
 * List of DataBean rather than the single DataBean that HistoryWorkSpecial uses. The nested
 * DataBean has the same posting fields as HistoryWorkSpecial.DataBean minus the jcCp-prefixed
 * description and address fields and jcCommentNum. The two types are therefore not
 * interchangeable, and code moving values between them must copy field by field. Every method is a
 * plain getter or setter with no checks.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class MyHistoryWork {

    /**
     * A primitive int, so an unset code reads as 0 and cannot be told apart from an explicit 0.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Stored and returned by reference without copying, so list changes made through getData show
     * up here. It stays null, not empty, until setData runs.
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
     * Static nested class, so records can be built and held without an outer MyHistoryWork
     * instance.
     */
    public static class DataBean {

        /**
         * An int, while MyApplyWork.DataBean keeps the matching ap_recruitUserNum as a String.
         */
        private int recruitUserNum;
        private String fileSavePath;
        /**
         * Declared int despite its name, so it carries a number and not text.
         */
        private int sysUserName;
        private String companyName;
        private double latitude;
        private String jobExperience;
        /**
         * Text rather than a number, so numeric comparison of salaries needs parsing by the
         * caller.
         */
        private String salary;
        /**
         * type, educationRequire, hiddenStatus and recruitType are bare ints with no constants
         * defined here, so their meaning comes from whatever writes them.
         */
        private int type;
        private int eprecruitid;
        private int educationRequire;
        private String fileActualName;
        /**
         * expireDate, fileCreateDate and releaseDate are longs with no unit or conversion applied
         * in this class.
         */
        private long expireDate;
        private String fileSaveName;
        private int sysUserId;
        private double longitude;
        private long fileCreateDate;
        private long releaseDate;
        private String companyLogo;
        private int hiddenStatus;
        private String jobAddress;
        private int companyId;
        private String jobProvince;
        private String jobDistrict;
        /**
         * Kept as a String, so leading zeros and separators survive unchanged.
         */
        private String contactPhone;
        private String customJobTypeName;
        private int jobTypeId;
        private String jobTown;
        private int recruitType;
        private String jobDescribe;
        private String fileUuid;
        /**
         * fileType, fileUuid, fileSaveName, fileSavePath and fileActualName are set independently,
         * so nothing keeps them consistent with one another.
         */
        private String fileType;

        public int getRecruitUserNum() {
            return recruitUserNum;
        }

        public void setRecruitUserNum(int recruitUserNum) {
            this.recruitUserNum = recruitUserNum;
        }

        public String getFileSavePath() {
            return fileSavePath;
        }

        public void setFileSavePath(String fileSavePath) {
            this.fileSavePath = fileSavePath;
        }

        public int getSysUserName() {
            return sysUserName;
        }

        public void setSysUserName(int sysUserName) {
            this.sysUserName = sysUserName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public long getFileCreateDate() {
            return fileCreateDate;
        }

        public void setFileCreateDate(long fileCreateDate) {
            this.fileCreateDate = fileCreateDate;
        }

        public String getJobExperience() {
            return jobExperience;
        }

        public void setJobExperience(String jobExperience) {
            this.jobExperience = jobExperience;
        }

        public String getSalary() {
            return salary;
        }

        public void setSalary(String salary) {
            this.salary = salary;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public int getEprecruitid() {
            return eprecruitid;
        }

        public void setEprecruitid(int eprecruitid) {
            this.eprecruitid = eprecruitid;
        }

        public int getEducationRequire() {
            return educationRequire;
        }

        public void setEducationRequire(int educationRequire) {
            this.educationRequire = educationRequire;
        }

        public String getFileActualName() {
            return fileActualName;
        }

        public void setFileActualName(String fileActualName) {
            this.fileActualName = fileActualName;
        }

        public long getExpireDate() {
            return expireDate;
        }

        public void setExpireDate(long expireDate) {
            this.expireDate = expireDate;
        }

        public String getFileSaveName() {
            return fileSaveName;
        }

        public void setFileSaveName(String fileSaveName) {
            this.fileSaveName = fileSaveName;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public long getReleaseDate() {
            return releaseDate;
        }

        public void setReleaseDate(long releaseDate) {
            this.releaseDate = releaseDate;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public int getHiddenStatus() {
            return hiddenStatus;
        }

        public void setHiddenStatus(int hiddenStatus) {
            this.hiddenStatus = hiddenStatus;
        }

        public String getJobAddress() {
            return jobAddress;
        }

        public void setJobAddress(String jobAddress) {
            this.jobAddress = jobAddress;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getJobProvince() {
            return jobProvince;
        }

        public void setJobProvince(String jobProvince) {
            this.jobProvince = jobProvince;
        }

        public String getJobDistrict() {
            return jobDistrict;
        }

        public void setJobDistrict(String jobDistrict) {
            this.jobDistrict = jobDistrict;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getCustomJobTypeName() {
            return customJobTypeName;
        }

        public void setCustomJobTypeName(String customJobTypeName) {
            this.customJobTypeName = customJobTypeName;
        }

        public int getJobTypeId() {
            return jobTypeId;
        }

        public void setJobTypeId(int jobTypeId) {
            this.jobTypeId = jobTypeId;
        }

        public String getJobTown() {
            return jobTown;
        }

        public void setJobTown(String jobTown) {
            this.jobTown = jobTown;
        }

        public int getRecruitType() {
            return recruitType;
        }

        public void setRecruitType(int recruitType) {
            this.recruitType = recruitType;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
        }

        public String getFileUuid() {
            return fileUuid;
        }

        public void setFileUuid(String fileUuid) {
            this.fileUuid = fileUuid;
        }

        /**
         * Returns null until setFileType runs; no default file type is supplied.
         */
        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }
    }
}
