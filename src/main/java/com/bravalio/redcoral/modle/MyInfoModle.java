/*
 * Holds a user-profile response: a status code, a message and one profile object. Unlike most
 * response classes here, the outer fields have setters, so code can build or change a response.
 * The profile itself exposes only getters and is Serializable. It holds a name, an avatar address,
 * drug, hospital, department, position and region strings, int counters and a list of hospital
 * names.
 */
package com.bravalio.redcoral.modle;

import java.io.Serializable;
import java.util.List;

public class MyInfoModle {

    private int code;
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    /**
     * These three setters are the only way this class's fields can be changed after construction.
     */
    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The profile is Serializable as a whole; its fields are primitives, Strings and one
     * List<String>, so serializing it succeeds only if that List instance is serializable too.
     */
    public static class DataBean implements Serializable {

        private int id;
        /**
         * A list of hospital strings kept apart from the single hospital string below; nothing
         * here keeps the two in agreement.
         */
        private List<String> hospital_arr;
        private String headimgurl;
        private String nickname;
        private String drug;
        private String hospital;
        private String department;
        private int integral;
        private int amount;
        private String position;
        private String region;
        /**
         * This and the other int fields read 0 when nothing assigns them, which cannot be told
         * apart from a real 0.
         */
        private int notest;
        private int is_in;

        public int getId() {
            return id;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public String getNickname() {
            return nickname;
        }

        public String getDrug() {
            return drug;
        }

        public String getHospital() {
            return hospital;
        }

        public String getDepartment() {
            return department;
        }

        public String getPosition() {
            return position;
        }

        public String getRegion() {
            return region;
        }

        public int getIs_in() {
            return is_in;
        }

        public int getIntegral() {
            return integral;
        }

        public int getAmount() {
            return amount;
        }

        public int getNotest() {
            return notest;
        }

        public List<String> getHospital_arr() {
            return hospital_arr;
        }
    }
}
