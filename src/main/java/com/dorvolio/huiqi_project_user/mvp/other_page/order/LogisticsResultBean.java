/*
 * Holds a shipment's tracking response: an ObjBean with the carrier code, the waybill code, a text
 * state code and a list of TracesBean steps, each a time and a station text. Every field is
 * read-only. Because state is a String, it must be compared as text, such as "3", not the number
 * 3.
 */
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

    public static class ObjBean {

        private String state;
        private String shipperCode;
        private String logisticCode;
        /**
         * Not initialised here, so a response with no steps leaves it null rather than empty
         * unless the parser fills it.
         */
        private List<TracesBean> traces;

        public String getState() {
            return state;
        }

        public String getShipperCode() {
            return shipperCode;
        }

        public String getLogisticCode() {
            return logisticCode;
        }

        public List<TracesBean> getTraces() {
            return traces;
        }

        public static class TracesBean {

            /**
             * Kept as text and never parsed into a time value here, so any sorting or formatting
             * is up to the caller.
             */
            private String acceptTime;
            private String acceptStation;

            public String getAcceptTime() {
                return acceptTime;
            }

            public String getAcceptStation() {
                return acceptStation;
            }
        }
    }
}
