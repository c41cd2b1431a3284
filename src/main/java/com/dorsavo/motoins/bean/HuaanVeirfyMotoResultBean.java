/*
 * Serializable result holding a boolean flag and a check-code string behind plain accessors.
 */
package com.dorsavo.motoins.bean;

import java.io.Serializable;

public class HuaanVeirfyMotoResultBean implements Serializable{
        /**
         * needValiCar : true
         * checkCode :
         */

        private boolean needValiCar;
        /**
         * May be empty, as in the sample above; no method here checks it.
         */
        private String checkCode;

        public String getCheckCode() {
            return checkCode;
        }

        public void setCheckCode(String checkCode) {
            this.checkCode = checkCode;
        }

        public boolean isNeedValiCar() {
            return needValiCar;
        }

        public void setNeedValiCar(boolean needValiCar) {
            this.needValiCar = needValiCar;
        }
}
