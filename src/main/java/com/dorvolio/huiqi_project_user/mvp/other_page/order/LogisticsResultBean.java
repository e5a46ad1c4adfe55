package com.dorvolio.huiqi_project_user.mvp.other_page.order;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;

import java.util.List;

/**
 * Tracking of a shipment.
 * state: "0" 无轨迹, "1" 已揽件, "2" 在途中, "3" 签收, "4" 问题件.
 */
public class LogisticsResultBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    public static class ObjBean {

        private String state;
        private String shipperCode;
        private String logisticCode;
        private List<TracesBean> traces;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public void setShipperCode(String shipperCode) {
            this.shipperCode = shipperCode;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public void setLogisticCode(String logisticCode) {
            this.logisticCode = logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public void setTraces(List<TracesBean> traces) {
            this.traces = traces;
        }

        public static class TracesBean {

            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public void setAcceptTime(String acceptTime) {
                this.acceptTime = acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }

            public void setAcceptStation(String acceptStation) {
                this.acceptStation = acceptStation;
            }
        }
    }
}
