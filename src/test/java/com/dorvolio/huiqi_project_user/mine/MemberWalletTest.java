/*
 * Walks the member-centre and wallet screens for user 1002, checking which activity each tap opens
 * and the text it shows; the last test runs without a login. The wallet test follows one path:
 * balance, recharge records on the second page, then cash out, which leads to adding a bank card
 * and on to the supported-bank list.
 */
package com.dorvolio.huiqi_project_user.mine;

import static org.junit.Assert.assertTrue;

import com.dorvolio.huiqi_project_user.ui.activity.mine.AddBankCardsActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.BalanceActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.BankCardListShowActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.CashOutActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.MemberCenterActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.MemberStrategyActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.MyPrivilegeActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.OnlineRechargeActivity;
import com.dorvolio.huiqi_project_user.ui.activity.mine.UpdateUserInfoActivity;

import org.junit.Test;

/** Member centre, growth strategy, privileges; wallet: balance, recharge records, cash out, bank card. */
public class MemberWalletTest extends MineTestBase {

    @Test
    public void memberCentreOpensStrategyPrivilegesAndProfile() {
        loggedInAs("1002", "小鹿", "13800000002");
        open(MemberCenterActivity.class, null, null);
        host.tap("rl_strategy");
        assertTrue(host.top() instanceof MemberStrategyActivity);
        assertTrue(screenText().contains("设置-设置昵称"));
        // header_left leaves the strategy screen, and back at 342 leaves privileges, each
        // returning to the member centre.
        host.tap("header_left");
        host.tap("rl_privilege");
        assertTrue(host.top() instanceof MyPrivilegeActivity);
        assertTrue(screenText().contains("身份名牌"));
        assertTrue(screenText().contains("客服有线接入"));
        host.back();
        host.tap("tv_setNickname");
        assertTrue(host.top() instanceof UpdateUserInfoActivity);
    }

    @Test
    public void walletRechargeRecordsAndCashOutToABankCard() {
        loggedInAs("1002", "小鹿", "13800000002");
        open(BalanceActivity.class, null, null);
        // This user starts with a zero balance.
        assertTrue(screenText().contains("账户余额(元) | 0.00"));
        host.tap("tv_recharge");
        assertTrue(host.top() instanceof OnlineRechargeActivity);
        // The second page of vp holds the recharge records, which include one of ￥ 2.
        host.swipe("vp", 1);
        assertTrue(screenText().contains("￥ 2"));
        host.back();
        host.tap("tv_withdrawal");
        assertTrue(host.top() instanceof CashOutActivity);
        // On the cash-out screen, ed_inputBankAccount takes the amount.
        host.type("ed_inputBankAccount", "100");
        // Withdrawing 100 opens the add-card screen.
        host.tap("tv_withdrawal");
        assertTrue(host.top() instanceof AddBankCardsActivity);
        host.type("ed_inputBankAccount", "6222020200001234567");
        host.tap("tv_next");
        assertTrue(host.top() instanceof BankCardListShowActivity);
        // A valid card number leads to the supported-bank list.
        assertTrue(screenText().contains("支持银行 | 阿里银行31"));
    }

    @Test
    public void bankCardNumberChecks() {
        open(AddBankCardsActivity.class, null, null);
        host.tap("tv_next");
        assertToast("请输入银行卡号");
        // Five digits are refused for format, and the screen stays open.
        host.type("ed_inputBankAccount", "62220");
        host.tap("tv_next");
        assertToast("银行卡号格式错误");
        assertTrue(host.top() instanceof AddBankCardsActivity);
        host.tap("tv_supportBank");
        assertTrue(host.top() instanceof BankCardListShowActivity);
    }
}
