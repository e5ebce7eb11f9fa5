/*
 * Lists the sub-items passed in the "data" extra and opens VideoActivity for the one whose child
 * view is clicked. initView reads the list; getData builds the adapter from it and registers this
 * activity for child clicks. Each click passes the item's id on as "video_id".
 */
package com.bravalio.redcoral.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.bravalio.redcoral.R;
import com.bravalio.redcoral.adapter.VideoItemAdapter;
import com.bravalio.redcoral.base.BaseActivity;
import com.bravalio.redcoral.modle.MedicalProModle;
import com.bravalio.redcoral.utils.LogUtils;

import java.util.List;

public class VideoItemActivity extends BaseActivity implements BaseQuickAdapter.OnItemChildClickListener {

    @BindView(R.id.base_tv)
    TextView baseTv;
    @BindView(R.id.video_rv)
    RecyclerView videoRv;

    private List<MedicalProModle.DataBean.SubBean> sub;
    private VideoItemAdapter adapter;

    @Override
    protected void initView() {
        baseTv.setText("视频专区");
        videoRv.setLayoutManager(new LinearLayoutManager(this));

        // This is an unchecked cast of a Serializable extra. Without a "data" extra, sub is null
        // and the size log throws.
        sub = (List<MedicalProModle.DataBean.SubBean>) getIntent().getSerializableExtra("data");
        LogUtils.d(sub.size()+"");
    }

    @Override
    protected void getData() {
        // Relies on sub having been set in initView.
        adapter = new VideoItemAdapter(sub);
        videoRv.setAdapter(adapter);
        adapter.setOnItemChildClickListener(this);
    }

    @Override
    protected int setLayout() {
        return R.layout.activity_video_item;
    }

    @OnClick(R.id.base_back)
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.base_back:
                finish();
                break;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // position indexes into sub, the same list the adapter was built from, so get(position)
        // matches the clicked row.
        Intent intent = new Intent(this,VideoActivity.class);
        intent.putExtra("video_id",sub.get(position).getId());
        startActivity(intent);
    }
}
