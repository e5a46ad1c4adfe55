/*
 * Empty helper type with no members.
 */
package com.dorvolio.huiqi_project_user.constant;

public class SharedPreferenceHelper {

}
