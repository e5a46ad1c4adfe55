/*
 * Shows one of two agreement PDFs, picked by the "type" intent extra. onCreate binds the views,
 * then loadData picks the source URL, local file name and title. It then downloads the file with
 * xUtils HttpUtils into a "huiqi" folder and builds a RemotePDFViewPager for the same URL. When
 * the HttpUtils download succeeds, the saved file is handed to FileBrowserView for display. The
 * RemotePDFViewPager reports back through the DownloadFile.Listener methods, which attach a
 * PDFPagerAdapter or dismiss the progress dialog. The static download handler links the lifecycle
 * methods: onPause pauses a running download, onResume downloads again, and onDestroy cancels it
 * and releases the viewer objects.
 */
package com.dorvolio.huiqi_project_user.ui.activity.agreement;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.dorvolio.huiqi_project_user.R;
import com.dorvolio.huiqi_project_user.base.BaseActivity;
import com.dorvolio.huiqi_project_user.gloable.ConstantValue;
import com.dorvolio.huiqi_project_user.utils.FileProviderUtils;
import com.dorvolio.huiqi_project_user.view.DownLoadProgressbar;
import com.dorvolio.huiqi_project_user.view.FileBrowserView;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.HttpHandler;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import es.voghdev.pdfviewpager.library.PDFViewPager;
import es.voghdev.pdfviewpager.library.RemotePDFViewPager;
import es.voghdev.pdfviewpager.library.adapter.PDFPagerAdapter;
import es.voghdev.pdfviewpager.library.remote.DownloadFile;
import es.voghdev.pdfviewpager.library.util.FileUtil;

import java.io.File;

public class AgreementActivity extends BaseActivity implements DownloadFile.Listener{

    /**
     * View fields are package-private so AgreementActivity_ViewBinding can assign them when
     * ButterKnife.bind runs in onCreate.
     */
    FileBrowserView mFileBrowserView;
    PDFViewPager pdfViewPager;
    ProgressBar progressbar;
    RelativeLayout rlContainer;
    DownLoadProgressbar downLoadProgressbar;
    ImageView headerLeft;
    TextView headerCenterLeft;
    TextView headerRightTv;
    ImageView headerRightIv;
    TextView headAddressAdd;
    ImageView headerRight;
    TextView headerCenter;
    ImageView titleTag;
    RelativeLayout layoutHeader;

    private String doload_mould_contract_url;//下载合同的地址
    private String contract_url;
    private String file_name;
    /**
     * Holds a local path: downloadFile sets it to the download target, and the viewer's onSuccess
     * overwrites it with its own destination path.
     */
    private String file_url;
    /**
     * Written before each download starts and read later by the download's success callback to
     * open the saved file.
     */
    private String target;
    private int type = 0;//隐私协议为0，注册协议为1


    private RemotePDFViewPager remotePDFViewPager;
    private PDFPagerAdapter adapter;
    private HttpUtils httpUtils;
    /**
     * Static, so every instance of this activity shares it; the lifecycle methods act on it
     * according to its current state.
     */
    private static HttpHandler<File> handler;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStatusBarWhiteColor();
        setContentView(R.layout.activity_agreement);
        // Binding must come before loadData, because loadData writes the title into headerCenter.
        ButterKnife.bind(this);
        loadData();
    }


    private void loadData() {
        // A missing extra gives 0 (privacy policy); any nonzero value selects the registration
        // agreement.
        type = getIntent().getIntExtra("type",0);
        if(type == 0){
            doload_mould_contract_url = ConstantValue.CONTRACT_URL_PRIVACY;
            file_name = "/contract_privacy.pdf";
            headerCenter.setText("V.in短视频隐私政策");
        }else{
            doload_mould_contract_url = ConstantValue.CONTRACT_URL_AGREEMENT;
            file_name = "/contract_agreement.pdf";
            headerCenter.setText("V.in短视频注册协议");
        }
        // setDownloadListener reads contract_url, which getMouldFile assigns, so getMouldFile must
        // run first.
        getMouldFile(true);
        showProgressDialog();
        setDownloadListener();
    }

    /**
     * 获取模板文件
     */
    public void getMouldFile(boolean type) {
        // contract_url is assigned even when the URL does not end in ".pdf"; in that case no
        // download starts and the browser view is left as it was.
        contract_url = doload_mould_contract_url;
        if (contract_url.endsWith(".pdf")) {
            mFileBrowserView.setVisibility(View.VISIBLE);
            pdfViewPager.setVisibility(View.GONE);
            downloadFile(contract_url, type);
        }
    }

    /**
     * 下载文件
     */
    private void downloadFile(String file_url, final boolean type) {
        if (httpUtils == null) {
            // Created once and reused, including for downloads that onResume starts again.
            httpUtils = new HttpUtils(10000);
        }
        httpUtils.configCurrentHttpCacheExpiry(5 * 1000);
        // file_name starts with "/", so the privacy case gives ".../huiqi/contract_privacy.pdf".
        // External storage replaces the app's files directory when it is mounted.
        target = getFilesDir().getAbsolutePath() + "/huiqi"+file_name;
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {//存在SD卡
            target = Environment.getExternalStorageDirectory().getAbsolutePath() + "/huiqi"+file_name;
        }
        this.file_url = target;
        File fileTemplate = new File(target);
        // Any earlier copy is deleted, so each visit fetches a fresh file; the download runs with
        // resume and auto-rename both turned off.
        if (fileTemplate.exists()) {
            fileTemplate.delete();
        }
        handler = httpUtils.download(file_url, target, false, false, new RequestCallBack<File>() {
            @Override
            public void onLoading(long total, long current, boolean isUploading) {
                // Each progress tick sets both the total and the current byte count on the custom
                // bar.
                downLoadProgressbar.setMaxValue(total);
                downLoadProgressbar.setCurrentValue(current);
            }

            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                downLoadProgressbar.setVisibility(View.GONE);
                initFileBrowser(target);
            }

            @Override
            public void onFailure(HttpException error, String msg) {
                // On failure only a toast is shown; the progress bar stays visible and nothing is
                // displayed.
                Toast.makeText(AgreementActivity.this, "下载失败", Toast.LENGTH_SHORT).show();
            }
        });
    }

    protected void setDownloadListener() {
        // This activity is passed as the listener, so the viewer's results arrive in onSuccess,
        // onFailure and onProgressUpdate below.
        remotePDFViewPager = new RemotePDFViewPager(AgreementActivity.this, contract_url, this);
        remotePDFViewPager.setId(R.id.pdfViewPager);
    }

    /**
     * 初始化FileBrowser
     *
     * @param targetPath 文件存放路径
     */
    private void initFileBrowser(final String targetPath) {

        // The file opens only when the browser calls back with itself; the listener is registered
        // before show is called.
        mFileBrowserView.setOnGetFilePathListener(new FileBrowserView.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(FileBrowserView browserView) {
                browserView.displayFile(new File(targetPath));
            }
        });
        mFileBrowserView.show();
    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        // Returns early when onDestroy has already cleared the viewer, so a late callback touches
        // no released objects.
        if (remotePDFViewPager == null)
            return;
        file_url = destinationPath;
        progressbar.setVisibility(View.GONE);
        adapter = new PDFPagerAdapter(this, FileUtil.extractFileNameFromURL(url));
        remotePDFViewPager.setAdapter(adapter);
        dismissProgressDialog();
    }

    private void updateLayout() {
        rlContainer.removeAllViewsInLayout();
        rlContainer.addView(remotePDFViewPager, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dismissProgressDialog();
    }

    @Override
    public void onFailure(Exception e) {
        // A failed viewer download only removes the progress dialog; no message is shown.
        dismissProgressDialog();
    }

    @Override
    public void onProgressUpdate(int progress, int total) {

    }

    private void openAssignFolder(File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
        }
        if (file == null || !file.exists())
            return;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory("android.intent.category.OPENABLE");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //授予读取权限
        Uri uri = FileProvider.getUriForFile(this, FileProviderUtils.AUTHORITY, file);
        intent.setData(uri);
        intent.setDataAndType(Uri.fromFile(file), "*/*");
        try {
            this.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the debouncing listener set up by the view binding; only header_left is
     * handled, and it closes the screen.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.header_left:
                finish();
                break;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a download in the LOADING state is paused; finished or failed downloads are left
        // alone.
        if (handler != null && handler.getState() == HttpHandler.State.LOADING)
            handler.pause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPause stops a running download (pause cancels it), so it is fetched again here.
        if (handler != null && handler.getState() == HttpHandler.State.CANCELLED)
            downloadFile(contract_url, true);
    }

    @Override
    protected void onDestroy() {
        if (mFileBrowserView != null)
            mFileBrowserView.onStopDisplay();
        ButterKnife.bind(this).unbind();
        super.onDestroy();
        // The handler is cancelled after super.onDestroy and then set to null, so a later instance
        // of this activity does not see a stale static handler.
        if (handler != null)
            handler.cancel();
        if (adapter != null)
            adapter.close();
        handler = null;
        adapter = null;
        // remotePDFViewPager is never null here, because loadData creates it during onCreate.
        remotePDFViewPager.removeAllViews();
        remotePDFViewPager = null;
        httpUtils = null;
    }


}
