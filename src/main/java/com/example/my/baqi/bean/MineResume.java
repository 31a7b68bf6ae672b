/*
 * Reply holder for a list of resume entries, each giving only a resumeId and actualName. The class
 * has no logic beyond getters and setters.
 */
package com.example.my.baqi.bean;

import java.util.List;

//我的简历列表
public class MineResume {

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
     * Summary row; ResumeIdPerson.DataBean repeats these two fields and adds the detail fields.
     */
    public static class DataBean {

        private int resumeId;
        private String actualName;

        public int getResumeId() {
            return resumeId;
        }

        public void setResumeId(int resumeId) {
            this.resumeId = resumeId;
        }

        public String getActualName() {
            return actualName;
        }

        public void setActualName(String actualName) {
            this.actualName = actualName;
        }
    }
}
