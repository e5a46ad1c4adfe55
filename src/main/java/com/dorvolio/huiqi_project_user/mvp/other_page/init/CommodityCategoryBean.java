package com.dorvolio.huiqi_project_user.mvp.other_page.init;

import com.dorvolio.huiqi_project_user.entity.jsonbean.BaseModel;
import com.google.gson.JsonElement;

/**
 * Goods groups. Only stored (as JSON) and never read, so obj keeps whatever the server sends.
 */
public class CommodityCategoryBean extends BaseModel {

    private JsonElement obj;
}
