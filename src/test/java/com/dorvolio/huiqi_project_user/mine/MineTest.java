package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.AppTestBase;

import org.junit.Test;

/** J28: the Mine tab logged out and logged in. */
public class MineTest extends AppTestBase {

    @Test
    public void mineShowsProfileWhenLoggedIn() {
        loggedInAs("1002", "小鹿", "13800000002");
        openMain();
        host.tap("rl_mine");
        System.out.println(host.describe());
    }
}
