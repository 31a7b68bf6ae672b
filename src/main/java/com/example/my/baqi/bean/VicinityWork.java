/*
 * Holds a response of code, message, token and a list of DataBean entries. Each entry is a flat
 * recruitment record: ids, job text, location strings, coordinates, dates, status codes and the
 * details of an attached file. Values flow in only through the setters and out through the
 * getters, with no validation, derived fields or required call order. This DataBean has the same
 * fields as WorkData.DataBean plus spacelen, but the two are separate types, so moving an entry
 * from one to the other means copying each field.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class VicinityWork {

    /**
     * A primitive int, so a response whose code was never set reads as 0 rather than as missing.
     */
    private int code;
    private String msg;
    private String token;
    /**
     * Null until setData runs. The getter returns the stored list itself, not a copy, so edits
     * made through it change this bean's data.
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
     * A static nested class, so entries exist without an outer instance. Its simple name clashes
     * with WorkData.DataBean, so code touching both must write VicinityWork.DataBean for this one.
     */
    public static class DataBean {

        /**
         * The int ids and counts here default to 0 when never set and cannot hold values above
         * 2,147,483,647.
         */
        private int eprecruitid;
        private int type;
        private int recruitType;
        private String customJobTypeName;
        /**
         * Experience and salary are free Strings stored exactly as given, with no numeric parsing.
         * educationRequire, by contrast, is an int code with no range check.
         */
        private String jobExperience;
        private String jobProvince;
        private String jobTown;
        private int educationRequire;
        private String salary;
        private String jobDescribe;
        private String contactPhone;
        /**
         * Coordinates are doubles defaulting to 0.0, so an entry whose position was never set
         * reads as 0.0, 0.0 rather than as absent. Nothing here checks that the values are valid
         * latitudes or longitudes.
         */
        private double longitude;
        private double latitude;
        private String jobAddress;
        private int sysUserId;
        private int companyId;
        /**
         * Both dates are raw longs with no unit fixed here. Nothing checks that expireDate comes
         * after releaseDate.
         */
        private long releaseDate;
        private long expireDate;
        private int hiddenStatus;
        /**
         * The file fields are independent Strings that stay null until set. This class does not
         * join them into a path or check that they belong to the same file.
         */
        private String fileUuid;
        private String fileType;
        private String fileSaveName;
        private String fileActualName;
        /**
         * Present only in this DataBean, not in WorkData.DataBean. It is a plain int that is 0
         * when never set, and no value for it is derived inside this class.
         */
        private int spacelen;
        private long fileCreateDate;
        private String companyName;
        /**
         * Declared as an int, unlike companyName, so setSysUserName accepts and returns whole
         * numbers only.
         */
        private int sysUserName;
        private int jobTypeId;
        private int recruitUserNum;
        private String fileSavePath;
        private String companyLogo;
        /**
         * Location text is split across province, town, district and address Strings. These are
         * stored separately, and any combining of them happens outside this bean.
         */
        private String jobDistrict;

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

        public int getSpacelen() {
            return spacelen;
        }

        public void setSpacelen(int spacelen) {
            this.spacelen = spacelen;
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

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public String getJobTown() {
            return jobTown;
        }

        public void setJobTown(String jobTown) {
            this.jobTown = jobTown;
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

        public int getRecruitType() {
            return recruitType;
        }

        public void setRecruitType(int recruitType) {
            this.recruitType = recruitType;
        }

        public String getJobAddress() {
            return jobAddress;
        }

        public void setJobAddress(String jobAddress) {
            this.jobAddress = jobAddress;
        }

        public String getJobDescribe() {
            return jobDescribe;
        }

        public void setJobDescribe(String jobDescribe) {
            this.jobDescribe = jobDescribe;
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
