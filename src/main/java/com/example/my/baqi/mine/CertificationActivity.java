/*
 * Form for creating or editing a company's verification details. The launching intent's "type"
 * extra chooses the endpoint: "1" submits to the add endpoint, and any other value submits to the
 * edit endpoint, with "2" also loading the saved record into the form first. Each image goes
 * through two steps. A click opens a photo picker under a request code, and onActivityResult
 * either passes the chosen path to a clip screen or uploads it directly. A successful upload
 * stores the server's fileUuid in logoid, yyzzid or sfzid. The city picker fills province, city
 * and district, and submission sends these together with the form text. Every server reply is
 * switched on its "code", and 2004 clears the session and restarts at login.
 */
package com.example.my.baqi.mine;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.example.my.baqi.BaseActivity;
import com.example.my.baqi.MyApplication;
import com.example.my.baqi.R;
import com.example.my.baqi.appconfig.AppUrl;
import com.example.my.baqi.bean.CompanyMessage;
import com.example.my.baqi.utils.DoubleClick;
import com.example.my.baqi.utils.MySharedPreferences;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lljjcoder.citypickerview.widget.CityPicker;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;
import com.zzti.fengyongge.imagepicker.PhotoSelectorActivity;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CertificationActivity extends BaseActivity {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.tv_city)
    TextView tvCity;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.iv_yyzz)
    ImageView ivYyzz;
    @BindView(R.id.iv_sfz)
    ImageView ivSfz;
    @BindView(R.id.et_erea)
    EditText etErea;
    @BindView(R.id.ed_company_name)
    EditText edCompanyName;
    @BindView(R.id.ed_company_introduce)
    EditText edCompanyIntroduce;
    @BindView(R.id.ed_use_name)
    EditText edUseName;
    @BindView(R.id.ed_use_number)
    EditText edUseNumber;
    /**
     * Must be present in the launching intent, since both onCreate and the send branch call equals
     * on it.
     */
    String type;
    /**
     * Filled by the city picker or by the loaded record. An empty city blocks submission.
     */
    String province = "";
    String city = "";
    String district = "";
    /**
     * Only updataCompany sends this value, which comes from the record loaded by getMyCompany.
     */
    String companyId = "";
    /**
     * These three hold server file ids from a finished upload or from the loaded record. An empty
     * string means nothing is uploaded yet. The logo and license ids are required to submit.
     */
    String logoid = "";
    String yyzzid = "";
    String sfzid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_certification);
        // Binding has to follow setContentView, because the lookups search the inflated layout.
        // Every view field is null before this call.
        ButterKnife.bind(this);
        rlTop.setBackgroundColor(0xff06c1ae);
        tvSend.setBackgroundColor(0xff06c1ae);
        tvTitle.setText("创建公司认证资料");
        type = getIntent().getStringExtra("type");
        if (type.equals("2")) {
            getMyCompany();
        }
    }

    /**
     * One handler serves all six clickable views, and the generated ViewBinder wires them to it.
     */
    @OnClick({R.id.ll_back, R.id.tv_city, R.id.iv_logo, R.id.iv_yyzz, R.id.iv_sfz, R.id.tv_send})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.iv_logo:
                // A fast second tap does nothing, so the picker is not opened twice.
                if (DoubleClick.isFastDoubleClick()) {
                } else {
                    //压缩裁剪
                    Intent intent = new Intent(this, PhotoSelectorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    // Asks the picker for one photo. Only the first entry of its returned list is
                    // used.
                    intent.putExtra("limit", 1);
                    // Request code 1000 marks the logo in onActivityResult, where the result goes
                    // on to the clip screen.
                    startActivityForResult(intent, 1000);
                }
                break;
            case R.id.tv_city:
                selectAddress();
                break;
            case R.id.iv_yyzz:
                if (DoubleClick.isFastDoubleClick()) {
                } else {
                    Intent intent = new Intent(this, PhotoSelectorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("limit", 1);
                    // Request code 1001 marks the license, which is uploaded without clipping.
                    startActivityForResult(intent, 1001);
                }
                break;
            case R.id.iv_sfz:
                if (DoubleClick.isFastDoubleClick()) {
                } else {
                    //压缩裁剪
                    Intent intent = new Intent(this, PhotoSelectorActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    intent.putExtra("limit", 1);
                    startActivityForResult(intent, 1002);
                }
                break;
            case R.id.tv_send:
                // Both branches check the same fields: company name, city, address, introduction,
                // logo id and license id. For example, if everything is filled but no license was
                // uploaded, yyzzid is still "" and only the toast appears.
                if (type.equals("1")) {
                    if (edCompanyName.getText().toString().equals("") || city.equals("") || etErea.getText().toString().equals("") || edCompanyIntroduce.getText().toString().equals("") || logoid.equals("") || yyzzid.equals("")) {
                        Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show();
                    } else {
                        addCompany();
                    }
                } else {
                    if (edCompanyName.getText().toString().equals("") || city.equals("") || etErea.getText().toString().equals("") || edCompanyIntroduce.getText().toString().equals("") || logoid.equals("") || yyzzid.equals("")) {
                        Toast.makeText(this, "请填写完整信息", Toast.LENGTH_SHORT).show();
                    } else {
                        updataCompany();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's result is accepted whenever data is non-null, whatever the resultCode. Its
        // "photos" extra is a list, and element 0 is the chosen file.
        if (requestCode == 1000 && data != null) {//logo
            List<String> mListPhoto = (List<String>) data.getExtras().getSerializable("photos");
            Intent intent = new Intent(CertificationActivity.this, PhotoClipActivity.class);
            intent.putExtra("path", mListPhoto.get(0));
            intent.putExtra("type", "1000");
            // The clip screen reports back under request code 1, with the clipped file in its
            // "path" extra.
            startActivityForResult(intent, 1);
        }
        if (requestCode == 1001 && data != null) {//营业执照
            List<String> mListPhoto = (List<String>) data.getExtras().getSerializable("photos");
            // The license path goes straight to upload, with no clip step.
            upYyzz(mListPhoto.get(0));
        }
        if (requestCode == 1002 && data != null) {//身份证
            List<String> mListPhoto = (List<String>) data.getExtras().getSerializable("photos");
            Intent intent = new Intent(CertificationActivity.this, PhotoClipActivity.class);
            intent.putExtra("path", mListPhoto.get(0));
            intent.putExtra("type", "1002");
            startActivityForResult(intent, 3);
        }

        // Clip results are routed by request code: 1 uploads the logo, 2 the license and 3 the ID
        // card. They are handled only when resultCode is RESULT_OK.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            upLogo(path);
        }
        if (requestCode == 2 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            upYyzz(path);
        }
        if (requestCode == 3 && resultCode == RESULT_OK) {
            String path = data.getStringExtra("path");
            upSfz(path);
        }
    }

    private void selectAddress() {
        // The picker opens on the preset province, city and district. Only the province wheel
        // wraps around.
        CityPicker cityPicker = new CityPicker.Builder(this)
                .textSize(15)
                .title("地址选择")
                .titleBackgroundColor("#FFFFFF")
                .confirTextColor("#666666")
                .cancelTextColor("#666666")
                .province("浙江省")
                .city("杭州市")
                .district("西湖区")
                .textColor(Color.parseColor("#000000"))
                .provinceCyclic(true)
                .cityCyclic(false)
                .districtCyclic(false)
                .visibleItemsCount(5)
                .itemPadding(15)
                .onlyShowProvinceAndCity(false)
                .build();
        cityPicker.show();
        // citySelected holds province, city and district at indices 0 to 2. The raw values are
        // stored, while the label shows the trimmed values joined with no separator.
        cityPicker.setOnCityItemClickListener(new CityPicker.OnCityItemClickListener() {
            @Override
            public void onSelected(String... citySelected) {
                province = citySelected[0];
                city = citySelected[1];
                district = citySelected[2];
                tvCity.setText(province.trim() + city.trim() + district.trim());
            }
        });
    }

    private void addCompany() {
        // Each map entry becomes one form parameter. The token comes from preferences and is ""
        // when none is stored.
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));

        map.put("cpLogo", logoid);
        map.put("cpName", edCompanyName.getText().toString());
        map.put("cpProvince", province);
        map.put("cpTown", city);
        map.put("cpDistrict", district);
        map.put("cpAddress", etErea.getText().toString());
        map.put("cpDescribe", edCompanyIntroduce.getText().toString());
        map.put("cpLicense", yyzzid);
        map.put("cpLeaderName", edUseName.getText().toString());
        map.put("cpLeaderIdcard", edUseNumber.getText().toString());
        // sfzid is sent even when empty, because the ID card image is not a required field.
        map.put("cpLeaderIdcardImg", sfzid);
        OkHttpUtils.post().url(AppUrl.addcompany).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CertificationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // getInt throws when "code" is missing, and the catch below only logs it.
                    // Codes other than the three handled ones have no effect.
                    switch (jsonObject.getInt("code")) {
                        case 2004 /*用户未登录*/:
                            // Session reset: removes the stored user, blanks the token, then opens
                            // login.
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", CertificationActivity.this));
                            MySharedPreferences.save("token", "", CertificationActivity.this);
                            Intent intent = new Intent(CertificationActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK empties the task, so Back cannot return to
                            // this screen after login.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            Toast.makeText(CertificationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            // Closes the screen after a successful add.
                            finish();
                            break;
                        case 2000:
                            Toast.makeText(CertificationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void updataCompany() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        // companyId tells the edit endpoint which record to change. It is filled only by
        // getMyCompany.
        map.put("companyId", companyId);
        map.put("cpLogo", logoid);
        map.put("cpName", edCompanyName.getText().toString());
        map.put("cpProvince", province);
        map.put("cpTown", city);
        map.put("cpDistrict", district);
        map.put("cpAddress", etErea.getText().toString());
        map.put("cpDescribe", edCompanyIntroduce.getText().toString());
        map.put("cpLicense", yyzzid);
        map.put("cpLeaderName", edUseName.getText().toString());
        map.put("cpLeaderIdcard", edUseNumber.getText().toString());
        map.put("cpLeaderIdcardImg", sfzid);
        OkHttpUtils.post().url(AppUrl.editcompany).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CertificationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    switch (jsonObject.getInt("code")) {
                        case 2004 /*用户未登陆*/:
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", CertificationActivity.this));
                            MySharedPreferences.save("token", "", CertificationActivity.this);
                            Intent intent = new Intent(CertificationActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            Toast.makeText(CertificationActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
                            // Unlike addCompany, a successful edit leaves the screen open.
                            break;
                        case 2000:
                            Toast.makeText(CertificationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    private void getMyCompany() {
        Map<String, String> map = new HashMap<>();
        map.put("token", MySharedPreferences.get("token", "", this));
        OkHttpUtils.post().url(AppUrl.mycompany).params(map).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CertificationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    // Gson fills CompanyMessage from the reply. The data list is read before the
                    // switch, but it is only indexed in the 1000 branch.
                    CompanyMessage companyMessage = new Gson().fromJson(response, new TypeToken<CompanyMessage>() {
                    }.getType());
                    int code = companyMessage.getCode();
                    List<CompanyMessage.DataBean> list = companyMessage.getData();
                    switch (code) {
                        case 2004 /*用户未登录*/:
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", CertificationActivity.this));
                            MySharedPreferences.save("token", "", CertificationActivity.this);
                            Intent intent = new Intent(CertificationActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            // Only the first record is used. Copying its ids into the fields means
                            // a later submit resends unchanged images without uploading them
                            // again.
                            province = list.get(0).getCpProvince();
                            city = list.get(0).getCpTown();
                            district = list.get(0).getCpDistrict();
                            // The "" + prefix turns the id into a String.
                            companyId = "" + list.get(0).getCompanyId();
                            logoid = list.get(0).getLogoid();
                            yyzzid = list.get(0).getLicenseid();
                            sfzid = list.get(0).getIdcardid();
                            // Each image URL is LOGOZIP + fileType + "/zip/" + savepath + "/" +
                            // saveFileName. For example, type "png", path "a" and name "b.png"
                            // give LOGOZIP + "png/zip/a/b.png". A failed load shows the given
                            // placeholder.
                            Glide.with(getApplicationContext()).load(AppUrl.LOGOZIP + list.get(0).getLogofileType() + "/zip/" + list.get(0).getLogosavepath() + "/" + list.get(0).getLogosaveFileName()).apply(new RequestOptions().error(R.mipmap.icon_my_uplogo)).into(ivLogo);
                            Glide.with(getApplicationContext()).load(AppUrl.LOGOZIP + list.get(0).getLicensefileType() + "/zip/" + list.get(0).getLicensesavepath() + "/" + list.get(0).getLicensesaveFileName()).apply(new RequestOptions().error(R.mipmap.icon_mine_yyzz)).into(ivYyzz);
                            Glide.with(getApplicationContext()).load(AppUrl.LOGOZIP + list.get(0).getIdcardfileType() + "/zip/" + list.get(0).getIdcardsavepath() + "/" + list.get(0).getIdcardsaveFileName()).apply(new RequestOptions().error(R.mipmap.icon_mine_sfz)).into(ivSfz);
                            edCompanyName.setText(list.get(0).getCpName());
                            // The parts are joined untrimmed here, whereas the picker's label
                            // trims them.
                            tvCity.setText(list.get(0).getCpProvince() + list.get(0).getCpTown() + list.get(0).getCpDistrict());
                            etErea.setText(list.get(0).getCpAddress());
                            edCompanyIntroduce.setText(list.get(0).getCpDescribe());
                            edUseName.setText(list.get(0).getCpLeaderName());
                            edUseNumber.setText(list.get(0).getCpLeaderIdcard());
                            break;
                        case 2000:
                            Toast.makeText(CertificationActivity.this, companyMessage.getMsg(), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void upLogo(final String path) {
        // The file's own name becomes the upload filename.
        final File file = new File(path);
        // The token travels in the query string, while the multipart body carries only the file
        // under the field name "file".
        OkHttpUtils.post().url(AppUrl.uploadCpLogo + "?token=" + MySharedPreferences.get("token", "", this))
                .addFile("file", file.getName(), file).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CertificationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    // "data" is read only for code 1000, so a 2000 or 2004 reply without a data
                    // object still shows its message or logs out.
                    switch (jsonObject.getInt("code")) {
                        case 2004 /*用户未登录*/:
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", CertificationActivity.this));
                            MySharedPreferences.save("token", "", CertificationActivity.this);
                            Intent intent = new Intent(CertificationActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            // The returned fileUuid replaces any earlier logo id. The preview
                            // loads from the local path, not from the server.
                            logoid = jsonObject.getJSONObject("data").getString("fileUuid");
                            Toast.makeText(CertificationActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            Glide.with(CertificationActivity.this).load(path).apply(new RequestOptions().error(R.mipmap.icon_header_default)).into(ivLogo);
                            break;
                        case 2000:
                            Toast.makeText(CertificationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void upSfz(final String path) {
        final File file = new File(path);
        OkHttpUtils.post().url(AppUrl.uploadIdCard + "?token=" + MySharedPreferences.get("token", "", this))
                .addFile("file", file.getName(), file).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CertificationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    switch (jsonObject.getInt("code")) {
                        case 2004 /*用户未登录*/:
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", CertificationActivity.this));
                            MySharedPreferences.save("token", "", CertificationActivity.this);
                            Intent intent = new Intent(CertificationActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            // A successful ID card upload sets sfzid and shows the local file as
                            // the preview.
                            sfzid = jsonObject.getJSONObject("data").getString("fileUuid");
                            Toast.makeText(CertificationActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            Glide.with(CertificationActivity.this).load(path).apply(new RequestOptions().error(R.mipmap.icon_header_default)).into(ivSfz);
                            break;
                        case 2000:
                            Toast.makeText(CertificationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private void upYyzz(final String path) {
        final File file = new File(path);
        // Same flow as upLogo, against the license endpoint. Its result sets yyzzid.
        OkHttpUtils.post().url(AppUrl.uploadcpLicense + "?token=" + MySharedPreferences.get("token", "", this))
                .addFile("file", file.getName(), file).build().execute(new StringCallback() {
            @Override
            public void onError(Call call, Exception e, int id) {
                Toast.makeText(CertificationActivity.this, "请检查你的网络，或稍后再试0.0", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(String response, int id) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    switch (jsonObject.getInt("code")) {
                        case 2004 /*用户未登录*/:
                            MyApplication.delete(MySharedPreferences.get("sysuserid", "", CertificationActivity.this));
                            MySharedPreferences.save("token", "", CertificationActivity.this);
                            Intent intent = new Intent(CertificationActivity.this, LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            break;
                        case 1000:
                            // yyzzid is one of the fields the send check requires, so a successful
                            // upload here can unblock submission.
                            yyzzid = jsonObject.getJSONObject("data").getString("fileUuid");
                            Toast.makeText(CertificationActivity.this, "上传成功", Toast.LENGTH_SHORT).show();
                            Glide.with(CertificationActivity.this).load(path).apply(new RequestOptions().error(R.mipmap.icon_header_default)).into(ivYyzz);
                            break;
                        case 2000:
                            Toast.makeText(CertificationActivity.this, jsonObject.getString("msg"), Toast.LENGTH_SHORT).show();
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

}
