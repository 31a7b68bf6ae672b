/*
 * Holds one job posting record inside a response envelope. The outer object carries a status code,
 * a message and a token beside a single DataBean, and the nested DataBean carries the posting's
 * text, numeric, coordinate, date and attached-file fields. Nothing is computed or checked: each
 * getter returns its stored field and each setter overwrites it, so the object simply reflects the
 * last values written. Until a setter runs, int, double and long fields read as 0 and String or
 * DataBean fields read as null, so a caller must handle a null DataBean before using its getters.
 */
package com.example.my.baqi.bean;

/**
 * Unlike MyHistoryWork, whose data is a List, data here is one DataBean, so this type can hold
 * only a single record per response.
 */
public class HistoryWorkSpecial {

    /**
     * Null until setData is called. getData hands back the same DataBean reference it was given,
     * so changes made through that reference are seen by every holder of this object.
     */
    private DataBean data;
    private String msg;
    /**
     * A primitive int, so an absent value and an explicit 0 look the same here; a success check
     * cannot tell the two apart from this field alone.
     */
    private int code;
    /**
     * Stored next to msg and code with no link to them; nothing in this class reads, checks or
     * refreshes it.
     */
    private String token;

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

    /**
     * Static nested class, so a DataBean can be created and passed around without an outer
     * HistoryWorkSpecial instance.
     */
    public static class DataBean {

        /**
         * An int here, while MyApplyWork.DataBean holds the comparable ap_recruitUserNum as a
         * String; moving a value between them needs an explicit parse or toString.
         */
        private int recruitUserNum;
        private String fileSavePath;
        /**
         * The jcCp-prefixed fields (describe, address, district, province, town) and jcCommentNum
         * exist only in this bean; MyHistoryWork.DataBean has all the other posting fields but
         * none of these six.
         */
        private String jcCpDescribe;
        /**
         * Declared int despite its name, so it holds a number rather than text, and getSysUserName
         * returns that int.
         */
        private int sysUserName;
        private String companyName;
        private double latitude;
        private String jcCpAddress;
        /**
         * fileCreateDate, expireDate and releaseDate are plain longs with no unit or conversion
         * applied here; any formatting into a date is left to the caller.
         */
        private long fileCreateDate;
        private String jobExperience;
        /**
         * Salary is text, not a number, so sorting or comparing salaries needs parsing by the
         * caller.
         */
        private String salary;
        /**
         * type, educationRequire, hiddenStatus and recruitType are bare ints. No constants for
         * their values are defined here, so their meaning comes from whatever writes them.
         */
        private int type;
        private int eprecruitid;
        private int educationRequire;
        /**
         * fileActualName, fileSaveName, fileSavePath, fileUuid, fileType and fileCreateDate
         * describe one attached file. They are independent fields, so nothing keeps them
         * consistent when only some of them are set.
         */
        private String fileActualName;
        private long expireDate;
        private String fileSaveName;
        private int sysUserId;
        private double longitude;
        private long releaseDate;
        private String jcCpDistrict;
        private String companyLogo;
        /**
         * Defaults to 0 when never set, which looks the same as a posting with no comments.
         */
        private int jcCommentNum;
        private int hiddenStatus;
        private String jobAddress;
        private String jcCpProvince;
        private int companyId;
        private String jobProvince;
        private String jobDistrict;
        private String jcCpTown;
        /**
         * Kept as a String, so leading zeros and separators in the number survive unchanged.
         */
        private String contactPhone;
        private String customJobTypeName;
        private int jobTypeId;
        private String jobTown;
        private int recruitType;
        private String jobDescribe;
        private String fileUuid;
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

        public String getJcCpDescribe() {
            return jcCpDescribe;
        }

        public void setJcCpDescribe(String jcCpDescribe) {
            this.jcCpDescribe = jcCpDescribe;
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

        public String getJcCpAddress() {
            return jcCpAddress;
        }

        public void setJcCpAddress(String jcCpAddress) {
            this.jcCpAddress = jcCpAddress;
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

        public String getJcCpDistrict() {
            return jcCpDistrict;
        }

        public void setJcCpDistrict(String jcCpDistrict) {
            this.jcCpDistrict = jcCpDistrict;
        }

        public String getCompanyLogo() {
            return companyLogo;
        }

        public void setCompanyLogo(String companyLogo) {
            this.companyLogo = companyLogo;
        }

        public int getJcCommentNum() {
            return jcCommentNum;
        }

        public void setJcCommentNum(int jcCommentNum) {
            this.jcCommentNum = jcCommentNum;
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

        public String getJcCpProvince() {
            return jcCpProvince;
        }

        public void setJcCpProvince(String jcCpProvince) {
            this.jcCpProvince = jcCpProvince;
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

        public String getJcCpTown() {
            return jcCpTown;
        }

        public void setJcCpTown(String jcCpTown) {
            this.jcCpTown = jcCpTown;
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
