/*
 * Lets the user write a remark of up to 50 non-space characters, either typed or built by tapping
 * preset labels from two LabelsView lists. Each selected label is appended with a trailing space
 * to stringBuffer, and the field is reset to the whole buffer. mTextWatcher enforces the limit,
 * with spaces not counted, by saving the replaced text before each edit and putting it back when
 * the result is too long. Tapping 完成 returns the trimmed text to the caller.
 */
package com.dorvolio.huiqi_project_user.ui.activity.video_play;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.donkingliang.labels.LabelsView;
import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.utils.ToastUtil;

import java.util.ArrayList;

public class AddRemarksActivity extends BaseActivity {

    @BindView(R.id.header_left)
    ImageView headerLeft;
    @BindView(R.id.header_center_left)
    TextView headerCenterLeft;
    @BindView(R.id.header_right_tv)
    TextView headerRightTv;
    @BindView(R.id.header_right_iv)
    ImageView headerRightIv;
    @BindView(R.id.head_address_add)
    TextView headAddressAdd;
    @BindView(R.id.header_right)
    ImageView headerRight;
    @BindView(R.id.header_center)
    TextView headerCenter;
    @BindView(R.id.title_tag)
    ImageView titleTag;
    @BindView(R.id.layout_header)
    RelativeLayout layoutHeader;
    @BindView(R.id.et_inputContent)
    EditText etInputContent;
    @BindView(R.id.tv_characterNum)
    TextView tvCharacterNum;
    @BindView(R.id.tv_historyRemarks)
    TextView tvHistoryRemarks;
    @BindView(R.id.lv_historyRemarks)
    LabelsView lvHistoryRemarks;
    @BindView(R.id.tv_normalRemarks)
    TextView tvNormalRemarks;
    @BindView(R.id.lv_normalRemarks)
    LabelsView lvNormalRemarks;
    @BindView(R.id.ll_layout)
    LinearLayout llLayout;

    /**
     * Label texts by position; the label listeners look them up by the reported position, so they
     * must stay in the order passed to setLabels.
     */
    private ArrayList<String> historyTastes = new ArrayList<>();
    private ArrayList<String> normalTastes = new ArrayList<>();

    /**
     * Holds only label texts and the text kept after an overflow; text typed by hand is not added
     * to it, so selecting a label sets the field to this buffer's content.
     */
    private StringBuffer stringBuffer;

    private String space = " ";
    private String TAG = "AddRemarksActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarColor();
        setContentView(R.layout.activity_add_remarks);
        ButterKnife.bind(this);
        loadData();
    }

    private void loadData() {
        stringBuffer = new StringBuffer();
        headerCenter.setText("添加备注");
        headerRightTv.setText("完成");
        headerRightTv.setVisibility(View.VISIBLE);
        historyTastes.clear();
        historyTastes.add("开发票，开发票，开发票，开发票...");
        historyTastes.add("少放油");
        historyTastes.add("清淡");
        historyTastes.add("不吃葱蒜");
        historyTastes.add("两份餐具");

        normalTastes.clear();
        normalTastes.add("不吃葱");
        normalTastes.add("不吃蒜");
        normalTastes.add("超级变态辣");
        normalTastes.add("不吃香菜");
        normalTastes.add("多放辣椒");

        lvHistoryRemarks.setLabels(historyTastes);
        lvNormalRemarks.setLabels(normalTastes);
        lvHistoryRemarks.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                // Deselecting a label does nothing, so its text stays in the buffer and the field.
                if (isSelect) {
                    stringBuffer.append(historyTastes.get(position));
                    stringBuffer.append(space);
                    etInputContent.setText(stringBuffer.toString());
                }
            }
        });
        lvNormalRemarks.setOnLabelSelectChangeListener(new LabelsView.OnLabelSelectChangeListener() {
            @Override
            public void onLabelSelectChange(TextView label, Object data, boolean isSelect, int position) {
                if (isSelect) {
                    stringBuffer.append(normalTastes.get(position));
                    stringBuffer.append(space);
                    etInputContent.setText(stringBuffer.toString());
                }
            }
        });
        etInputContent.addTextChangedListener(mTextWatcher);
    }

    @OnClick({R.id.header_left, R.id.header_right_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
            case R.id.header_right_tv:
                String content = etInputContent.getText().toString().trim();
                // Blank or all-space input leaves the screen open without a result; otherwise the
                // text goes back under the key result with result code 36.
                if (!TextUtils.isEmpty(content)){
                    Intent intent=new Intent();
                    intent.putExtra("result",content);
                    setResult(36,intent);
                    finish();
                }
                break;
        }
    }

    TextWatcher mTextWatcher = new TextWatcher() {

        private CharSequence beforeSeq;
        private int afterStart;
        private int afterCount;
        // Allowed length excluding spaces: every check compares against limit plus the number of
        // spaces, so 50 letters and 10 spaces (60 chars) still pass.
        private int limit = 50;


        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            // Saves the text about to be replaced (empty for a pure insert) so afterTextChanged
            // can put it back, and warns if the projected length would exceed the limit.
            beforeSeq = s.subSequence(start, count + start);
            if (s.length() + (after - count) > limit + getSpace(s.toString())) {
                ToastUtil.showToast("不能超过" + limit + "字！");
            }
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Records the inserted range whenever the text is past the limit. That range is what
            // afterTextChanged removes.
            if (s.length() > limit + getSpace(s.toString())) {
                afterStart = start;
                afterCount = count;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Example: with 50 letters, typing one more at the end gives length 51 > 50, so the
            // inserted range 50..51 is replaced by the saved empty text, leaving 50.
            if (s.length() > limit + getSpace(s.toString())) {
                try {
                    s.replace(afterStart, afterStart + afterCount, beforeSeq);
                } catch (IndexOutOfBoundsException e) {
                    // If the saved range no longer fits the text, the edit stays as is and is only
                    // logged, yet the buffer and field are still reset below.
                    Log.d(TAG, Log.getStackTraceString(e));
                }
                // The buffer is resynced to the trimmed text and written back; that setText runs
                // this watcher again, which now takes the else branch and updates the counter.
                stringBuffer.delete(0, stringBuffer.length());
                stringBuffer.append(s.toString());
                etInputContent.setText(stringBuffer.toString());
                ToastUtil.showToast("你输入的字数已经超过了限制");
            } else {
                // Counts characters with spaces stripped, matching the limit rule; with 10 letters
                // and 3 spaces it shows 10/50.
                String s1 = etInputContent.getText().toString().replace(" ", "");
                tvCharacterNum.setText(s1.length() + "/50");
            }
        }
    };

    /**
     * Counts only the plain space character, not tabs or other whitespace; null or empty text
     * gives 0.
     */
    public int getSpace(String text) {
        int count = 0;
        if (TextUtils.isEmpty(text)) {
            return 0;
        }
        for (int i = 0; i < text.length(); i++) {
            char s = text.charAt(i);
            if (s == ' ') {
                count++;
            }
        }
        return count;
    }
}
