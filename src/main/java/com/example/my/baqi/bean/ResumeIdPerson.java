/*
 * Reply holder whose data is a single DataBean rather than a list. That one object carries a
 * resume's id, name, personal numbers, and contact and text fields.
 */
package com.example.my.baqi.bean;

//简历详情
public class ResumeIdPerson {

    private int code;
    private String msg;
    private String token;
    /**
     * Unlike the list replies, data is one object; it stays null until set.
     */
    private DataBean data;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private int resumeId;
        private String actualName;
        /**
         * sex, height, age and education are bare ints with no mapping in this class. Unset, they
         * read 0, which is the same as a real 0.
         */
        private int sex;
        private int height;
        private int age;
        private int education;
        private String email;
        /**
         * phoneNum is a String, so leading zeros or a plus sign survive.
         */
        private String phoneNum;
        private String userIntention;
        private String userExperience;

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

        public int getSex() {
            return sex;
        }

        public void setSex(int sex) {
            this.sex = sex;
        }

        public int getHeight() {
            return height;
        }

        public void setHeight(int height) {
            this.height = height;
        }

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }

        public int getEducation() {
            return education;
        }

        public void setEducation(int education) {
            this.education = education;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public void setPhoneNum(String phoneNum) {
            this.phoneNum = phoneNum;
        }

        public String getUserIntention() {
            return userIntention;
        }

        public void setUserIntention(String userIntention) {
            this.userIntention = userIntention;
        }

        public String getUserExperience() {
            return userExperience;
        }

        public void setUserExperience(String userExperience) {
            this.userExperience = userExperience;
        }
    }
}
