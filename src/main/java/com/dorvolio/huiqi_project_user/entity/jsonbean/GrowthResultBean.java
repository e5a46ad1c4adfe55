package com.dorvolio.huiqi_project_user.entity.jsonbean;

/**
 * One growth-value record: what was done, and the change of growth value as text ("+20").
 */
public class GrowthResultBean {
    private String type;
    private String typeName;
    private String createTime;
    private String growthValue;

    public GrowthResultBean(String type, String typeName, String createTime, String growthValue) {
        this.type = type;
        this.typeName = typeName;
        this.createTime = createTime;
        this.growthValue = growthValue;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getGrowthValue() {
        return growthValue;
    }
}
