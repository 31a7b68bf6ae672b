/*
 * Shows a paged list of job postings for one town and lets the user narrow it by district and by
 * job classification, each chosen from a drop-down popup. onCreate reads the type and location
 * extras and starts three requests: classification labels from the part-time or full-time
 * endpoint, the district names for the town, and the first page of postings. It also wires a
 * two-way pull-to-refresh. The district, classification id and page fields are shared state: the
 * popups change the filters and reset paging, the refresh handler moves the page, and
 * getAreaWork's callbacks append results or roll the page back. Replies carry code 1000 for
 * success and 2000 for a server message, and other codes do nothing.
 */
package com.example.my.baqi.work;

import android.os.Bundle;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.R;
import com.example.my.baqi.adapter.WorkAdapter;
import com.example.my.baqi.adapter.WorkTypeAdapter;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.District;
import com.example.my.baqi.bean.WorkData;
import com.example.my.baqi.bean.WorkType;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.URLEncoder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayout;
import com.omadahealth.github.swipyrefreshlayout.library.SwipyRefreshLayoutDirection;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.builder.PostFormBuilder;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 工作分类
 */

public class WorkTypeActivity extends BaseActivity {

	/**
	 * Classification records from the label request; workclass holds their names in the same
	 * order, so a popup row position indexes both.
	 */
	List<WorkType.DataBean> workjqData = new ArrayList<>();
	List<District.DataBean> workDistrict = new ArrayList<>();
	List<String> workclass = new ArrayList<>();
	/**
	 * District names shown in the district popup; the chosen name itself becomes the district
	 * filter.
	 */
	List<String> workdistrict = new ArrayList<>();
	List<WorkData.DataBean> data = new ArrayList<>();
	WorkAdapter workAdapter;
	PopupWindow pop;
	/**
	 * Last page requested; pulls from the bottom raise it, and failed or empty loads lower it
	 * back.
	 */
	int page = 1;
	/**
	 * Both filters start empty and are replaced by popup choices; type is sent as IsFullOrPart
	 * with every postings request.
	 */
	String district = "", workclassid = "", type, location;
	@BindView(R.id.ll_back)
	LinearLayout llBack;
	@BindView(R.id.tv_title)
	TextView tvTitle;
	@BindView(R.id.rl_top)
	RelativeLayout rlTop;
	@BindView(R.id.recyclerView)
	RecyclerView recyclerView;
	@BindView(R.id.srl)
	SwipyRefreshLayout srl;
	@BindView(R.id.tv_work_area)
	TextView tvWorkArea;
	@BindView(R.id.iv_work_area)
	ImageView ivWorkArea;
	@BindView(R.id.ll_work_area)
	LinearLayout llWorkArea;
	@BindView(R.id.tv_work_classification)
	TextView tvWorkClassification;
	@BindView(R.id.iv_work_classification)
	ImageView ivWorkClassification;
	@BindView(R.id.ll_work_classification)
	LinearLayout llWorkClassification;
	@BindView(R.id.ll_pop)
	LinearLayout llPop;
	@BindView(R.id.iv_no_find)
	ImageView ivNoFind;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_work_type);
		ButterKnife.bind(this);
		rlTop.setBackgroundColor(0xff06c1ae);

		// type decides the title and the label endpoint: "2" selects the fulltime endpoint, and
		// any other value selects parttime.
		type = getIntent().getStringExtra("type");
		location = getIntent().getStringExtra("location");
		if (type.equals("2")) {
			tvTitle.setText("全职工作");
			getquanzhidata();
		} else {
			tvTitle.setText("兼职工作");
			getjianzhidata();
		}
		// The three requests are not ordered relative to each other, and the popup lists fill only
		// as their replies arrive.
		getJobDistrict();
		getAreaWork(page, 1);
		LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager
				.VERTICAL, false);
		recyclerView.setLayoutManager(linearLayoutManager);
		// data is handed to the adapter here and is only cleared or appended to afterwards, never
		// replaced.
		workAdapter = new WorkAdapter(this, data);
		recyclerView.setAdapter(workAdapter);
		srl.setOnRefreshListener(new SwipyRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh(SwipyRefreshLayoutDirection direction) {
				// A pull from the top restarts at page 1 with an emptied list; the spinner is
				// stopped after one second whether or not the reply has come.
				if (direction == SwipyRefreshLayoutDirection.TOP) {
					page = 1;
					data.clear();
					workAdapter.notifyDataSetChanged();
					getAreaWork(1, 1);
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							srl.setRefreshing(false);
						}
					}, 1000);
				} else {

					// A pull from the bottom waits one second, then asks for the next page. For
					// example, with page at 2 it requests page 3, and an empty or failed reply
					// sets page back to 2 so the next pull retries 3.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							srl.setRefreshing(false);
							page++;
							getAreaWork(page, 1);
						}
					}, 1000);
				}
			}
		});

	}

	@OnClick({R.id.ll_back, R.id.ll_work_area, R.id.ll_work_classification})
	public void OnClick(View v) {
		// Clicks that DoubleClick reports as too fast are ignored entirely.
		if (!DoubleClick.isFastDoubleClick()) {
			switch (v.getId()) {
				case R.id.ll_back:
					finish();
					break;
				case R.id.ll_work_area:
					popWindow2();
					break;
				case R.id.ll_work_classification:
					popWindow1();
					break;
			}
		}
	}

	//分类下拉列表
	public void popWindow1() {

		// Highlights the classification header while its popup is open; the dismiss listener
		// restores it.
		tvWorkClassification.setTextColor(0xff06c1ae);
		ivWorkClassification.setImageResource(R.mipmap.icon_to_top);
		View v = LayoutInflater.from(this).inflate(R.layout.pop_wrok_select, null);
		ListView listView = (ListView) v.findViewById(R.id.lv_select);
		View vBlack = v.findViewById(R.id.v_black);
		WorkTypeAdapter workTypeAdapter = new WorkTypeAdapter(workclass, this);
		listView.setAdapter(workTypeAdapter);
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		// pop is a single field shared with popWindow2, so it refers to whichever popup was opened
		// last.
		pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
				.LayoutParams.WRAP_CONTENT);

		pop.setFocusable(true);
		pop.setOutsideTouchable(false);
		// Anchored just below llPop, offset two pixels down.
		pop.showAsDropDown(llPop, 0, 2);
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				tvWorkClassification.setTextColor(0xff333333);
				ivWorkClassification.setImageResource(R.mipmap.icon_to_bottom);
			}
		});

		//透明区域的点击事件
		vBlack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Tapping the shaded area closes the popup; the dismiss listener also resets the
				// header, so these two lines repeat that reset.
				tvWorkClassification.setTextColor(0xff333333);
				ivWorkClassification.setImageResource(R.mipmap.icon_to_bottom);
				pop.dismiss();

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// Choosing a classification stores its id as the filter and reloads from page 1 on
				// an emptied list.
				tvWorkClassification.setText(workjqData.get(position).getClassifyName());
				workclassid = workjqData.get(position).getId() + "";
				page = 1;
				data.clear();
				workAdapter.notifyDataSetChanged();
				getAreaWork(1, 1);
				pop.dismiss();
			}
		});
	}

	//地区下拉列表
	public void popWindow2() {

		tvWorkArea.setTextColor(0xff06c1ae);
		ivWorkArea.setImageResource(R.mipmap.icon_to_top);
		View v = LayoutInflater.from(this).inflate(R.layout.pop_wrok_select, null);
		ListView listView = (ListView) v.findViewById(R.id.lv_select);
		View vBlack = v.findViewById(R.id.v_black);
		WorkTypeAdapter workTypeAdapter = new WorkTypeAdapter(workdistrict, this);
		listView.setAdapter(workTypeAdapter);
		v.setFocusable(true);
		v.setFocusableInTouchMode(true);
		pop = new PopupWindow(v, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup
				.LayoutParams.WRAP_CONTENT);

		pop.setFocusable(true);
		pop.setOutsideTouchable(false);
		pop.showAsDropDown(llPop, 0, 2);
		pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				tvWorkArea.setTextColor(0xff333333);
				ivWorkArea.setImageResource(R.mipmap.icon_to_bottom);
			}
		});

		//透明区域的点击事件
		vBlack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				tvWorkArea.setTextColor(0xff333333);
				ivWorkArea.setImageResource(R.mipmap.icon_to_bottom);
				pop.dismiss();

			}
		});

		listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				// The district name itself is the filter value, and the reload restarts at page 1.
				tvWorkArea.setText(workdistrict.get(position));
				district = workdistrict.get(position);
				page = 1;
				data.clear();
				workAdapter.notifyDataSetChanged();
				getAreaWork(1, 1);
				pop.dismiss();
			}
		});
	}

	//获取兼职分类标签
	private void getjianzhidata() {
		// No form parameters are sent; the reply is parsed into WorkType.
		Map<String, String> map = new HashMap<>();
		PostFormBuilder postFormBuilder = OkHttpUtils.post().url(AppUrl.parttime);
		postFormBuilder.params(map).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Toast.makeText(WorkTypeActivity.this, "请检查你的网络，或稍后再试0.0", Toast
						.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				try {
					WorkType workType = new Gson().fromJson(response, new TypeToken<WorkType>() {
					}.getType());
					int code = workType.getCode();
					switch (code) {
						case 1000:
							// On success the parsed list replaces workjqData, and its names are
							// appended to workclass for the popup.
							workjqData = workType.getData();
							for (int i = 0; i < workjqData.size(); i++) {
								workclass.add(workjqData.get(i).getClassifyName());
							}
							break;
						case 2000:
							Toast.makeText(WorkTypeActivity.this, workType.getMsg(), Toast
									.LENGTH_SHORT).show();
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	//获取全职工作分类标签
	private void getquanzhidata() {
		// Same handling as getjianzhidata, against the fulltime endpoint.
		Map<String, String> map = new HashMap<>();
		PostFormBuilder postFormBuilder = OkHttpUtils.post().url(AppUrl.fulltime);
		postFormBuilder.params(map).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Toast.makeText(WorkTypeActivity.this, "请检查你的网络，或稍后再试0.0", Toast
						.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				try {
					WorkType workType = new Gson().fromJson(response, new TypeToken<WorkType>() {
					}.getType());
					int code = workType.getCode();
					switch (code) {
						case 1000:
							workjqData = workType.getData();

							for (int i = 0; i < workjqData.size(); i++) {
								workclass.add(workjqData.get(i).getClassifyName());
							}
							break;
						case 2000:
							Toast.makeText(WorkTypeActivity.this, workType.getMsg(), Toast
									.LENGTH_SHORT).show();
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	//获取区域地址
	private void getJobDistrict() {

		Map<String, String> map = new HashMap<>();
		// The town from the launching intent is encoded with the app's URLEncoder before it is
		// sent.
		map.put("jobTown", URLEncoder.getURLEncoderString(location));

		PostFormBuilder postFormBuilder = OkHttpUtils.post().url(AppUrl.getJobDistrict);
		postFormBuilder.params(map).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				Toast.makeText(WorkTypeActivity.this, "请检查你的网络，或稍后再试0.0", Toast
						.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				try {
					District district = new Gson().fromJson(response, new TypeToken<District>() {
					}.getType());
					int code = district.getCode();
					switch (code) {
						case 1000:
							workDistrict = district.getData();
							for (int i = 0; i < workDistrict.size(); i++) {
								workdistrict.add(workDistrict.get(i).getJobDistrict());
							}
							break;
						case 2000:
							Toast.makeText(WorkTypeActivity.this, district.getMsg(), Toast
									.LENGTH_SHORT).show();
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		});
	}

	/**
	 * Requests one page of ten postings for the town. mode 1 adds the district filter, and every
	 * caller shown passes 1. A classification id equal to "1" leaves jobTypeId out of the request.
	 */
	public void getAreaWork(int currentPage, int mode) {
		Map<String, String> map = new HashMap<>();
		map.put("jobTown", URLEncoder.getURLEncoderString(location));
		if (mode == 1) {
			map.put("jobDistrict", URLEncoder.getURLEncoderString(district));
		}
		if (!workclassid.equals("1")) {
			map.put("jobTypeId", workclassid);
		}
		map.put("IsFullOrPart", type);
		map.put("pageSize", "10");
		map.put("currentPage", currentPage + "");
		// The filters this request was sent with; a reply that arrives after they changed is dropped.
		final String sentDistrict = district, sentWorkclassid = workclassid;
		PostFormBuilder postFormBuilder = OkHttpUtils.post().url(AppUrl.areawork);
		postFormBuilder.params(map).build().execute(new StringCallback() {
			@Override
			public void onError(Call call, Exception e, int id) {
				// A page that did not load is asked for again by the next pull.
				if (page == currentPage) page--;
				Toast.makeText(WorkTypeActivity.this, "请检查你的网络，或稍后再试0.0", Toast
						.LENGTH_SHORT).show();
			}

			@Override
			public void onResponse(String response, int id) {
				// For example, a page-2 reply for district A that arrives after the user picked
				// district B is discarded, so B's list never mixes in A's rows.
				if (!sentDistrict.equals(district) || !sentWorkclassid.equals(workclassid)) {
					return;
				}
				try {
					WorkData workData = new Gson().fromJson(response, new TypeToken<WorkData>
							() {
					}.getType());
					int code = workData.getCode();
					switch (code) {
						case 1000:
							List<WorkData.DataBean> datas = workData.getData();
							// An empty page leaves data untouched and undoes the page increment,
							// but only if no later request has moved page since.
							if (datas.size() > 0) {
								for (int i = 0; i < datas.size(); i++) {
									data.add(datas.get(i));
								}
								workAdapter.notifyDataSetChanged();
							} else if (page == currentPage) {
								page--;
							}
							// The no-results image depends on the whole accumulated list, not on
							// this page alone.
							if (data.size() == 0) {
								ivNoFind.setVisibility(View.VISIBLE);
							} else {
								workAdapter.notifyDataSetChanged();
								ivNoFind.setVisibility(View.GONE);
							}
							break;
						case 2000:
							// A server-side refusal also rolls the page back under the same
							// condition.
							if (page == currentPage) page--;
							Toast.makeText(WorkTypeActivity.this, workData.getMsg(), Toast
									.LENGTH_SHORT).show();
							break;
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

}
