/*
 * Serializable result that holds a hasPolicyEmail boolean and a list of PolicyEmailBean entries,
 * each carrying separate email URLs for iOS and Android.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;
import java.util.List;

public class QueryInsPaperResult implements Serializable{
    /**
     * Set independently of policyEmail; nothing here keeps the flag consistent with whether the
     * list is empty.
     */
    private boolean hasPolicyEmail;
    private List<PolicyEmailBean> policyEmail;

    public boolean isHasPolicyEmail() {
        return hasPolicyEmail;
    }

    public void setHasPolicyEmail(boolean hasPolicyEmail) {
        this.hasPolicyEmail = hasPolicyEmail;
    }

    public List<PolicyEmailBean> getPolicyEmail() {
        return policyEmail;
    }

    public void setPolicyEmail(List<PolicyEmailBean> policyEmail) {
        this.policyEmail = policyEmail;
    }

    /**
     * Static nested and Serializable, since Java serialization of the outer list writes each
     * element and would throw NotSerializableException otherwise.
     */
    public static class PolicyEmailBean implements Serializable {
        private String emailUrl4IOS;
        private String emailUrl4Android;

        public String getEmailUrl4IOS() {
            return emailUrl4IOS;
        }

        public void setEmailUrl4IOS(String emailUrl4IOS) {
            this.emailUrl4IOS = emailUrl4IOS;
        }

        public String getEmailUrl4Android() {
            return emailUrl4Android;
        }

        public void setEmailUrl4Android(String emailUrl4Android) {
            this.emailUrl4Android = emailUrl4Android;
        }
    }
}
