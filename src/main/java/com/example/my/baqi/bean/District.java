/*
 * Reply holder with a status code, message, token and a list of rows, each carrying a single
 * jobDistrict string.
 */
package com.example.my.baqi.bean;

import java.util.List;

//工作所在区
public class District {

    private int code;
    private String msg;
    private String token;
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
     * Single-field row; the list of these, in reply order, gives the district names.
     */
    public static class DataBean {

        private String jobDistrict;

        public String getJobDistrict() {
            return jobDistrict;
        }

        public void setJobDistrict(String jobDistrict) {
            this.jobDistrict = jobDistrict;
        }
    }
}
