/*
 * Lets the user pick a city from a server-provided list and hands the choice back to the caller as
 * the activity result. getListData fills the lists, sorts them by pinyin and puts a placeholder at
 * the head of totalCityList. setListView then builds CityListAdapter, whose constructor records
 * the first position of each letter group for the side letter bar. Typing in the search box
 * filters curCityList into searchCityList and swaps the grouped list for the result list. Each
 * pick, from the hot-city grid, the grouped list or the search results, goes through
 * toReturnResult.
 */
package com.selrovik.yb.activity.register;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.selrovik.yb.R;
import com.selrovik.yb.adapter.abslistview.CommonAdapter;
import com.selrovik.yb.adapter.abslistview.ViewHolder;
import com.selrovik.yb.base.activity.ActionBarActivity;
import com.selrovik.yb.bean.BaseResponse;
import com.selrovik.yb.bean.CityBean;
import com.selrovik.yb.databinding.ActivityCityListBinding;
import com.selrovik.yb.http.factory.RetrofitCommon;
import com.selrovik.yb.http.network.MyObserver;
import com.selrovik.yb.utils.AppUtils;
import com.selrovik.yb.utils.ILog;
import com.selrovik.yb.utils.StringUtils;
import com.selrovik.yb.views.LetterListView;
import com.selrovik.yb.views.ProgressDialog;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * 选择城市
 */
public class CityListActivity extends ActionBarActivity<ActivityCityListBinding>
        implements AbsListView.OnScrollListener {

    private String curSelCity;
    private String locationCity;
    /**
     * Group label to the list position of that group's first row, e.g. "热门" to 0; filled by the
     * CityListAdapter constructor and read by the letter bar listener.
     */
    private HashMap<String, Integer> alphaIndexer;

    private ProgressDialog progressDialog;

    protected CityListAdapter cityListAdapter;

    protected CommonAdapter<CityBean> searchCityListAdapter;

    /**
     * Created on the UI thread in initData, so posted overlay hides run there.
     */
    private Handler handler;
    /**
     * The single Runnable used to hide the letter overlay; reusing one instance lets
     * removeCallbacks cancel a pending hide.
     */
    private OverlayThread overlayThread;

    private TextView overlay;

    private boolean mReady = true;
    /**
     * True only while the user drags or flings the list; onScroll updates the overlay only then.
     */
    private boolean isScroll = false;


    /**
     * Cities from the fixed hot-city names, kept in the order the server returned them.
     */
    protected List<CityBean> hotCityList = new ArrayList<CityBean>();

    /**
     * Sorted cities with a placeholder (acronym "0") at index 0, so list positions map directly to
     * indices here.
     */
    protected List<CityBean> totalCityList = new ArrayList<CityBean>();

    /**
     * Same sorted cities without the placeholder; the search filter reads from this list.
     */
    protected List<CityBean> curCityList = new ArrayList<CityBean>();

    /**
     * Backing list of the search adapter, cleared and refilled on each search.
     */
    protected List<CityBean> searchCityList = new ArrayList<CityBean>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_city_list);
        // initData must run before initView because the request started there ends in setListView,
        // which uses handler and overlayThread.
        this.initData();
        this.initView();
        initListener();
    }

    @Override
    protected void initData() {
        super.initData();
        handler = new Handler();
        overlayThread = new OverlayThread();
    }

    private void getListData() {
        showProgressDialog();
        // The lists are appended to and never cleared, so this request is made once per activity,
        // from initView.
        RetrofitCommon.getInstance().getRegionDataCity(2, new MyObserver<List<CityBean>>(this) {
            @Override
            protected void onSuccess(BaseResponse<List<CityBean>> t) {
                progressDialog.dismiss();
                // Every city goes into both full lists; only names found in the switch below also
                // go into the hot list.
                for (CityBean cityBean : t.result) {
                    totalCityList.add(cityBean);
                    curCityList.add(cityBean);
                    // Stays -1 for any name not listed, which matches no case below and skips the
                    // hot list.
                    int index = -1;
                    switch (cityBean.region_name) {
                        case "北京市":
                            index = 0;
                            break;
                        case "上海市":
                            index = 1;
                            break;
                        case "广州市":
                            index = 2;
                            break;
                        case "深圳市":
                            index = 3;
                            break;
                        case "成都市":
                            index = 4;
                            break;
                        case "武汉市":
                            index = 5;
                            break;
                        case "杭州市":
                            index = 6;
                            break;
                        case "重庆市":
                            index = 7;
                            break;
                        case "郑州市":
                            index = 8;
                            break;
                        case "南京市":
                            index = 9;
                            break;
                        case "西安市":
                            index = 10;
                            break;
                        case "苏州市":
                            index = 11;
                            break;
                        case "天津市":
                            index = 12;
                            break;
                        case "长沙市":
                            index = 13;
                            break;
                        case "福州市":
                            index = 14;
                            break;
                    }
                    // The index only tests membership; hot cities appear in server order, not in
                    // the order of these numbers.
                    switch (index) {
                        //热门城市写在这 目前有0-14共15个城市
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                        case 11:
                        case 12:
                        case 13:
                        case 14:
                            hotCityList.add(cityBean);
                            break;
                    }
                }
                //先排序
                ChineseCharComp charComp = new ChineseCharComp();
                // Both lists are sorted before the placeholder is inserted, so the placeholder
                // stays at index 0 and curCityList never gets one.
                Collections.sort(totalCityList, charComp);
                Collections.sort(curCityList, charComp);

                //添加热门城市
                CityBean bean = new CityBean();
                // Acronym "0" makes getAlpha label this row "热门", and the adapter renders position
                // 0 as the hot-city grid.
                bean.acronym = "0";
                totalCityList.add(0, bean);

                // The adapters are only built once data arrives; on failure the list stays unset.
                setListView();
            }

            @Override
            protected void onFailure(BaseResponse t) {
                super.onFailure(t);
                // On failure only the progress dialog is closed; the lists stay empty.
                progressDialog.dismiss();
            }
        });
    }

    @Override
    protected void initView() {
        super.initView();
        setTitle("设置城市");
        getListData();
    }

    /**
     * 设置城市list
     */
    private void setListView() {
        // Constructing the adapter rebuilds alphaIndexer from totalCityList, so this must follow
        // sorting and placeholder insertion.
        cityListAdapter = new CityListAdapter(this);
        mBinding.lvCity.setAdapter(cityListAdapter);
        mBinding.lvCity.setOnScrollListener(this);
        mBinding.lvCity.setOnItemClickListener((parent, view, position, id) -> {
            // Only positions from 1 upward return a city. Position 0 is the hot-city grid, which
            // has its own click handler.
            if (position > 0) {
                CityBean cityEntity = totalCityList.get(position);
                toReturnResult(cityEntity);
                ILog.x("cityEntity " + cityEntity.region_name);
            }
        });
        // Letter bar touches jump the city list through alphaIndexer.
        mBinding.lvLetters.setOnTouchingLetterChangedListener(new LetterListViewListener());

        //设置搜索城市
        searchCityListAdapter = new CommonAdapter<CityBean>(this, R.layout.item_city_search, searchCityList) {
            // Each search row shows the city name over a minor gray divider.
            @Override
            protected void convert(ViewHolder holder, final CityBean item, int position) {
                holder.setText(R.id.tv_nick, item.region_name);
                holder.setBackgroundColor(R.id.view_line, getResources().getColor(R.color.gray_line_minor));
            }
        };
        mBinding.lvSearchCity.setAdapter(searchCityListAdapter);
    }

    private void showProgressDialog() {
        // The dialog is created once and reused for later calls.
        if (progressDialog == null)
            progressDialog = ProgressDialog.show(this, false);
        progressDialog.show();
        progressDialog.setMessage("正在加载...");
    }

    private void initListener() {

        // Positions here index searchCityList, which backs this list's adapter.
        mBinding.lvSearchCity.setOnItemClickListener((parent, view, position, id) -> {
            CityBean cityEntity = searchCityList.get(position);
            toReturnResult(cityEntity);
        });


        mBinding.etCity.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Text is trimmed and lower-cased before matching, so the search is case-sensitive
                // against lower-cased text. For example, "Bei " becomes "bei".
                String edtCity = mBinding.etCity.getText().toString().trim().toLowerCase();
                if (edtCity.length() > 0) {
                    mBinding.btDelete.setVisibility(View.VISIBLE);
                } else {
                    mBinding.btDelete.setVisibility(View.INVISIBLE);
                }
                setSearchCityList(edtCity);
            }
        });

        // The keyboard's search key hides the keyboard and reruns the same filter on the current
        // text.
        mBinding.etCity.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                AppUtils.hideKeyboard(mBinding.etCity);
                String edtCity = mBinding.etCity.getText().toString().trim().toLowerCase();
                setSearchCityList(edtCity);
                return true;
            }
            return false;
        });

        // Clearing the text fires the watcher with an empty key, which restores the grouped list.
        mBinding.btDelete.setOnClickListener(v -> mBinding.etCity.setText(""));
    }


    /**
     * 跳转并返回数据
     *
     * @param cityBean cityBean
     */
    private void toReturnResult(CityBean cityBean) {
        ILog.x("select city = " + cityBean.region_name);
        // The result rides on the launching intent: name under "city", id under "cityId".
        Intent intent = getIntent();
        intent.putExtra("city", cityBean.region_name);
        intent.putExtra("cityId", cityBean.region_id);
        setResult(RESULT_OK, intent);
        finish();
    }

    /**
     * 列表显示和隐藏
     */
    private void setSearchCityList(String searchKey) {
        searchCityList.clear();
        // An empty key shows the grouped list and letter bar again and hides the search views.
        if (TextUtils.isEmpty(searchKey)) {
            mBinding.lvCity.setVisibility(View.VISIBLE);
            mBinding.lvLetters.setVisibility(View.VISIBLE);
            mBinding.lvSearchCity.setVisibility(View.GONE);
            mBinding.tvNoResult.setVisibility(View.GONE);
        } else {
            mBinding.lvCity.setVisibility(View.GONE);
            mBinding.lvLetters.setVisibility(View.GONE);
            for (int i = 0; i < curCityList.size(); i++) {
                CityBean cityEntity = curCityList.get(i);
                // A city matches when the key is a substring of its name, pinyin or first field.
                // For example, "bei" matches a pinyin containing "bei".
                if (cityEntity.region_name.contains(searchKey) || cityEntity.pinyin.contains(searchKey) || cityEntity.first.contains(searchKey)) {
                    searchCityList.add(cityEntity);
                }
            }
            ILog.x("searchCityList size" + searchCityList.size());
            // With no matches the list is hidden and the no-result text shown instead.
            if (searchCityList.size() != 0) {
                mBinding.tvNoResult.setVisibility(View.GONE);
                mBinding.lvSearchCity.setVisibility(View.VISIBLE);
            } else {
                mBinding.tvNoResult.setVisibility(View.VISIBLE);
                mBinding.lvSearchCity.setVisibility(View.GONE);
            }
            searchCityListAdapter.setData(searchCityList);
        }
    }

    /**
     * Renders totalCityList as a hot-city grid at position 0 followed by city rows with letter
     * headers and in-group dividers.
     */
    private class CityListAdapter extends BaseAdapter {
        /**
         * Three view types, as returned by getItemViewType: 0, 1 and 2.
         */
        final int VIEW_TYPE = 3;

        private Context context;
        private LayoutInflater inflater;

        CityListAdapter(Context context) {
            this.context = context;
            this.inflater = LayoutInflater.from(context);
            alphaIndexer = new HashMap<String, Integer>();
            // Records the first index of each run of equal acronyms. For example, acronyms
            // ["0","A","A","B"] give {"热门":0, "A":1, "B":3}. The " " before index 0 makes the
            // placeholder always start a group.
            for (int i = 0; i < totalCityList.size(); i++) {
                String currentStr = totalCityList.get(i).acronym;
                String previewStr = (i - 1) >= 0 ? totalCityList.get(i - 1).acronym : " ";
                if (!previewStr.equals(currentStr)) {
                    String name = getAlpha(currentStr);
                    alphaIndexer.put(name, i);
                }
            }

        }

        @Override
        public int getCount() {
            return totalCityList == null ? 0 : totalCityList.size();
        }

        @Override
        public Object getItem(int position) {
            return totalCityList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Position 0 is type 0, position 1 type 1, every later position type 2. Types 1 and 2
         * share the city-row branch of getView.
         */
        @Override
        public int getItemViewType(int position) {
            return position >= 2 ? 2 : position;
        }

        @Override
        public int getViewTypeCount() {
            return VIEW_TYPE;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            int type = getItemViewType(position);
            switch (type) {
                case 0:
                    // The grid row is inflated fresh on every call and not recycled.
                    convertView = inflater.inflate(R.layout.item_recent_city, null);
                    GridView gridView = (GridView) convertView.findViewById(R.id.gv_recent_city);
                    gridView.setAdapter(new HotCityListAdapter(hotCityList));
                    // Grid positions index hotCityList, the list that backs the grid.
                    gridView.setOnItemClickListener((parent1, view, position1, id) -> {
                        CityBean cityEntity = hotCityList.get(position1);
                        toReturnResult(cityEntity);
                    });
                    break;
                default:
                    final ViewHolder holder;
                    // City rows reuse a recycled view through the ViewHolder stored in its tag.
                    if (convertView == null) {
                        holder = new ViewHolder();
                        convertView = inflater.inflate(R.layout.item_city_list, null);
                        holder.tvKey = (TextView) convertView.findViewById(R.id.tv_key);
                        holder.tvName = (TextView) convertView.findViewById(R.id.tv_nick);
                        holder.viewLine = convertView.findViewById(R.id.view_line);
                        convertView.setTag(holder);
                    } else {
                        holder = (ViewHolder) convertView.getTag();
                    }

                    CityBean cityEntity = totalCityList.get(position);
                    // The header starts visible, then the check below hides it when the row is not
                    // the first of its group.
                    holder.tvKey.setVisibility(View.VISIBLE);
                    holder.tvKey.setText(getAlpha(cityEntity.acronym));
                    holder.tvName.setText(cityEntity.region_name);


                    // Always true in this branch, since position 0 takes the grid branch; at
                    // position 1 the placeholder's "0" differs from a real acronym, so the header
                    // shows.
                    if (position >= 1) {
                        if (totalCityList.get(position - 1).acronym.equals(cityEntity.acronym)) {
                            holder.tvKey.setVisibility(View.GONE);
                        } else {
                            holder.tvKey.setVisibility(View.VISIBLE);
                        }
                        // The divider shows only when the next row is in the same group and is
                        // hidden on the last row. Both states are set each time because recycled
                        // views keep the old one.
                        if (position < (totalCityList.size() - 1)) {
                            if (totalCityList.get(position + 1).acronym.equals(cityEntity.acronym)) {
                                holder.viewLine.setVisibility(View.VISIBLE);
                            } else {
                                holder.viewLine.setVisibility(View.GONE);
                            }
                        } else {
                            holder.viewLine.setVisibility(View.GONE);
                        }
                    }
                    break;
            }
            return convertView;
        }

        public class ViewHolder {
            TextView tvKey;
            TextView tvName;
            View viewLine;
        }
    }

    /**
     * 热门城市
     */
    private class HotCityListAdapter extends CommonAdapter<CityBean> {

        /**
         * The grid adapter is given hotCityList directly.
         */
        public HotCityListAdapter(List<CityBean> mDatas) {
            super(CityListActivity.this, R.layout.item_grid_city, mDatas);
        }

        @Override
        protected void convert(ViewHolder holder, CityBean item, int position) {
            holder.setText(R.id.tv_grid_city, item.region_name);
        }
    }

    private class LetterListViewListener implements LetterListView.OnTouchingLetterChangedListener {
        @Override
        public void onTouchingLetterChanged(final String s) {
            // Cleared so the onScroll calls caused by setSelection do not overwrite the touched
            // letter in the overlay.
            isScroll = false;
            // Letters with no city group are ignored, leaving the list and overlay unchanged.
            if (alphaIndexer.get(s) != null) {
                int position = alphaIndexer.get(s);
                mBinding.lvCity.setSelection(position);
                mBinding.tvOverlay.setText(s);
                mBinding.tvOverlay.setVisibility(View.VISIBLE);
                // Cancelling the pending hide before reposting means repeated touches keep the
                // overlay up until 700 ms after the last one.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 700);
            }
        }

    }

    /**
     * Runs on the handler's thread rather than its own thread; it only hides the overlay.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            mBinding.tvOverlay.setVisibility(View.GONE);
        }
    }

    /**
     * 获取分组显示的符号，"0" 表示热门
     */
    private String getAlpha(String name) {
        // Maps the placeholder acronym "0" to the hot-city label; any other acronym is its own
        // label.
        return name.equals("0") ? "热门" : name;
    }

    /**
     * Orders CityBean objects by pinyin under Chinese collation, returning -1, 0 or 1.
     */
    public class ChineseCharComp implements Comparator {
        @Override
        public int compare(Object arg0, Object arg1) {
            int ret;
            // A new Collator is fetched on each comparison; equal pinyin returns 0, and
            // Collections.sort keeps such cities in their arrival order.
            Collator myCollator = Collator.getInstance(Locale.CHINA);
            if (myCollator.compare(((CityBean) arg0).pinyin, ((CityBean) arg1).pinyin) < 0)
                ret = -1;
            else if (myCollator.compare(((CityBean) arg0).pinyin, ((CityBean) arg1).pinyin) > 0)
                ret = 1;
            else
                ret = 0;
            return ret;
        }
    }

    /**
     * 判断当前展示的位置
     *
     * @param city
     */
    private void judgeCurrentCityId(String city) {
        // An empty city name returns nothing and leaves the activity open.
        if (StringUtils.isEmpty(city))
            return;
        // With no data loaded, an empty CityBean is returned as the result.
        if (totalCityList == null || totalCityList.size() <= 0) {
            toReturnResult(new CityBean());
        } else {
            // Defaults to index 0, the placeholder, when no name matches.
            int index = 0;
            for (int i = 0; i < totalCityList.size(); i++) {
                if(StringUtils.isEmpty(totalCityList.get(i).region_name))
                    continue;
                // Matches when the given text contains a list name, so "广东省深圳市" matches "深圳市".
                // When several names match, the last one in the list wins.
                if (city.contains(totalCityList.get(i).region_name)) {
                    index = i;
                }
            }
            toReturnResult(totalCityList.get(index));
        }
    }


    /**
     * Drag and fling mark scrolling as user-driven; idle clears it.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == AbsListView.OnScrollListener.SCROLL_STATE_FLING
                || scrollState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
            isScroll = true;
        } else {
            isScroll = false;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Scrolls not made by the user, such as jumps from the letter bar, leave the overlay
        // alone.
        if (!isScroll) {
            return;
        }
        if (mReady) {
            // Shows the group label of the topmost visible row, so at the top this is "热门", and
            // hides it 700 ms after the last scroll event.
            String name = getAlpha(totalCityList.get(firstVisibleItem).acronym);
            mBinding.tvOverlay.setText(name);
            mBinding.tvOverlay.setVisibility(View.VISIBLE);
            handler.removeCallbacks(overlayThread);
            handler.postDelayed(overlayThread, 700);
        }
    }


    /**
     * onStop and onDestroy only call the base class; no handler callbacks are cancelled here.
     */
    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
