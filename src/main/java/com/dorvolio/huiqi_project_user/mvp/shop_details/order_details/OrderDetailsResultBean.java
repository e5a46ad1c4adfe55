/*
 * Holds one order's details. ObjBean pairs an ItemDtoBean with an OrderItemBean. ItemDtoBean adds
 * nothing to the confirm page's BuyerItemDtoBean, so it carries the same shop name, prices and
 * goods list. OrderItemBean holds the order number, receiver, address, two int codes and the
 * creation time. Every field is read-only except the goods rows' shop name, which is inherited
 * from the base class.
 */
package com.dorvolio.huiqi_project_user.mvp.shop_details.order_details;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;
import com.dorvolio.huiqi_project_user.mvp.shop_details.order_confirm.ConfirmOrderResultBean;

/**
 * One order: its goods (itemDto) and its delivery data (orderItem).
 * deliveryStatus: 1 平台专送, 2 卖家送; orderCreateTime in ms.
 */
public class OrderDetailsResultBean extends BaseModel {

    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {

        private ItemDtoBean itemDto;
        private OrderItemBean orderItem;

        public ItemDtoBean getItemDto() {
            return itemDto;
        }

        public OrderItemBean getOrderItem() {
            return orderItem;
        }

        /** The same shop and goods shape as the confirm page's item. */
        public static class ItemDtoBean extends ConfirmOrderResultBean.ObjBean.BuyerItemDtoBean {
        }

        public static class OrderItemBean {

            private String orderNumber;
            private String userName;
            private String userTelephone;
            private String userDetailedArea;
            /**
             * Only 1 and 2 are listed. Any other value, such as the 0 of a field that was never
             * filled, matches neither.
             */
            private int deliveryStatus;
            /**
             * An int here, while ConfirmOrderParameter sends paymentMethod as a String, so
             * comparing the two needs a conversion on one side.
             */
            private int paymentMethod;
            /**
             * Milliseconds since the epoch, the unit that java.util.Date(long) takes. A missing
             * value reads 0, which is the epoch itself.
             */
            private long orderCreateTime;

            public String getOrderNumber() {
                return orderNumber;
            }

            public String getUserName() {
                return userName;
            }

            public String getUserTelephone() {
                return userTelephone;
            }

            public String getUserDetailedArea() {
                return userDetailedArea;
            }

            public int getDeliveryStatus() {
                return deliveryStatus;
            }

            public int getPaymentMethod() {
                return paymentMethod;
            }

            public long getOrderCreateTime() {
                return orderCreateTime;
            }
        }
    }
}
