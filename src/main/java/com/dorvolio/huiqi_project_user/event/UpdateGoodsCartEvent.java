/*
 * Marker type with no fields; only its type carries meaning.
 */
package com.dorvolio.huiqi_project_user.event;

public class UpdateGoodsCartEvent {
}
