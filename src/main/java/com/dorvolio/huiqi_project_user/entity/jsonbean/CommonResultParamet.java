package com.dorvolio.huiqi_project_user.entity.jsonbean;

/**
 * Plain ok/fail response: only code and msg.
 */
public class CommonResultParamet extends BaseModel {
}
