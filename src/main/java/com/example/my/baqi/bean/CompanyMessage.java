/*
 * Carries one response as a token, a msg text, an int code and a list of company entries, each
 * entry a flat set of String, int and long fields. Nothing here computes or checks anything: each
 * getter returns its field as last stored and each setter overwrites it, so readers see exactly
 * what the code that filled the object put in. The outer object and its DataBean entries are
 * filled separately, because setData only attaches a list and each entry must be built and
 * populated on its own. No method needs another to be called before it.
 */
package com.example.my.baqi.bean;

import java.util.List;

public class CompanyMessage {

    private String token;
    private String msg;
    /**
     * A primitive int, so an object whose code was never set reports 0, the same as one set to 0
     * on purpose; this field alone cannot tell the two cases apart.
     */
    private int code;
    /**
     * Stays null until setData is called, so code looping over getData() must handle null as well
     * as an empty list.
     */
    private List<DataBean> data;

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's data.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list by reference with no null check or copy; later changes to that list
     * show through getData().
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Static nested, so entries can be made with new CompanyMessage.DataBean() without an outer
     * CompanyMessage; an entry holds no link back to the list that contains it.
     */
    public static class DataBean {

        private int companyId;
        private String cpName;
        private String cpAddress;
        private String cpDistrict;
        private String cpProvince;
        private String cpLeaderName;
        private String cpLicense;
        private String cpDescribe;
        private int sysUserId;
        /**
         * A long, unlike the int ids around it; it is passed through unchanged, and an entry that
         * was never set reports 0.
         */
        private long createDate;
        /**
         * An int rather than a boolean, so any int value is accepted; nothing here limits it to
         * two states.
         */
        private int hasAuthen;
        private String cpTown;
        /**
         * The attached files come in three groups, idcard, logo and license, each with four String
         * fields: fileType, saveFileName, savepath and id. The class never ties a group's four
         * fields together, so keeping them consistent is left to whoever sets them.
         */
        private String idcardfileType;
        private String idcardsaveFileName;
        private String logofileType;
        private String logosaveFileName;
        private String licensefileType;
        private String licensesaveFileName;
        private String licensesavepath;
        private String idcardsavepath;
        private String logosavepath;
        /**
         * A plain int with no range check; a new entry starts at 0.
         */
        private int commentNum;
        /**
         * Kept apart from the idcard group's fields; setting cpLeaderIdcard does not touch
         * idcardid or the other idcard fields, and cpLicense is likewise apart from the license
         * group.
         */
        private String cpLeaderIdcard;
        private String licenseid;
        private String idcardid;
        private String logoid;

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public String getCpName() {
            return cpName;
        }

        public void setCpName(String cpName) {
            this.cpName = cpName;
        }

        public String getCpAddress() {
            return cpAddress;
        }

        public void setCpAddress(String cpAddress) {
            this.cpAddress = cpAddress;
        }

        public String getCpDistrict() {
            return cpDistrict;
        }

        public void setCpDistrict(String cpDistrict) {
            this.cpDistrict = cpDistrict;
        }

        public String getCpProvince() {
            return cpProvince;
        }

        public void setCpProvince(String cpProvince) {
            this.cpProvince = cpProvince;
        }

        public String getCpLeaderName() {
            return cpLeaderName;
        }

        public void setCpLeaderName(String cpLeaderName) {
            this.cpLeaderName = cpLeaderName;
        }

        public String getCpLicense() {
            return cpLicense;
        }

        public void setCpLicense(String cpLicense) {
            this.cpLicense = cpLicense;
        }

        public String getCpDescribe() {
            return cpDescribe;
        }

        public void setCpDescribe(String cpDescribe) {
            this.cpDescribe = cpDescribe;
        }

        public int getSysUserId() {
            return sysUserId;
        }

        public void setSysUserId(int sysUserId) {
            this.sysUserId = sysUserId;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getHasAuthen() {
            return hasAuthen;
        }

        public void setHasAuthen(int hasAuthen) {
            this.hasAuthen = hasAuthen;
        }

        public String getCpTown() {
            return cpTown;
        }

        public void setCpTown(String cpTown) {
            this.cpTown = cpTown;
        }

        public String getIdcardfileType() {
            return idcardfileType;
        }

        public void setIdcardfileType(String idcardfileType) {
            this.idcardfileType = idcardfileType;
        }

        public String getIdcardsaveFileName() {
            return idcardsaveFileName;
        }

        public void setIdcardsaveFileName(String idcardsaveFileName) {
            this.idcardsaveFileName = idcardsaveFileName;
        }

        public String getLogofileType() {
            return logofileType;
        }

        public void setLogofileType(String logofileType) {
            this.logofileType = logofileType;
        }

        public String getLogosaveFileName() {
            return logosaveFileName;
        }

        public void setLogosaveFileName(String logosaveFileName) {
            this.logosaveFileName = logosaveFileName;
        }

        public String getLicensefileType() {
            return licensefileType;
        }

        public void setLicensefileType(String licensefileType) {
            this.licensefileType = licensefileType;
        }

        public String getLicensesaveFileName() {
            return licensesaveFileName;
        }

        public void setLicensesaveFileName(String licensesaveFileName) {
            this.licensesaveFileName = licensesaveFileName;
        }

        public String getLicensesavepath() {
            return licensesavepath;
        }

        public void setLicensesavepath(String licensesavepath) {
            this.licensesavepath = licensesavepath;
        }

        public String getIdcardsavepath() {
            return idcardsavepath;
        }

        public void setIdcardsavepath(String idcardsavepath) {
            this.idcardsavepath = idcardsavepath;
        }

        public String getLogosavepath() {
            return logosavepath;
        }

        public void setLogosavepath(String logosavepath) {
            this.logosavepath = logosavepath;
        }

        public int getCommentNum() {
            return commentNum;
        }

        public void setCommentNum(int commentNum) {
            this.commentNum = commentNum;
        }

        public String getCpLeaderIdcard() {
            return cpLeaderIdcard;
        }

        public void setCpLeaderIdcard(String cpLeaderIdcard) {
            this.cpLeaderIdcard = cpLeaderIdcard;
        }

        public String getLicenseid() {
            return licenseid;
        }

        public void setLicenseid(String licenseid) {
            this.licenseid = licenseid;
        }

        public String getIdcardid() {
            return idcardid;
        }

        public void setIdcardid(String idcardid) {
            this.idcardid = idcardid;
        }

        public String getLogoid() {
            return logoid;
        }

        public void setLogoid(String logoid) {
            this.logoid = logoid;
        }
    }
}
