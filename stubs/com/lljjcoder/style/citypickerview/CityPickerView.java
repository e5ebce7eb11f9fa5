// Stand-in for lljjcoder's CityPickerView: a province > city > district dialog over regions.txt (province|city|districts).
package com.lljjcoder.style.citypickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.citywheel.CityConfig;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Reads regions.txt once into a static province → city → districts map, then shows three linked
 * NumberPickers in an AlertDialog, preselecting the config's names or else the first entry.
 * Changing province refills city and district; changing city refills district. Confirm passes the
 * shown names to the listener, and cancel or dismiss calls onCancel, so init and the listener must
 * be set before showCityPicker.
 */
public class CityPickerView {
    private static Map<String, Map<String, List<String>>> regions;
    private Context context;
    private CityConfig config = new CityConfig.Builder().build();
    private OnCityItemClickListener listener;

    public void init(Context context) {
        this.context = context;
    }

    public void setConfig(CityConfig config) {
        this.config = config;
    }

    public void setOnCityItemClickListener(OnCityItemClickListener listener) {
        this.listener = listener;
    }

    public void showCityPicker() {
        final Map<String, Map<String, List<String>>> data = regions();
        final NumberPicker province = new NumberPicker(context);
        final NumberPicker city = new NumberPicker(context);
        final NumberPicker district = new NumberPicker(context);
        LinearLayout row = new LinearLayout(context);
        for (NumberPicker picker : new NumberPicker[]{province, city, district}) {
            row.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        }
        fill(province, new ArrayList<>(data.keySet()), config.province);
        fill(city, new ArrayList<>(data.get(name(province)).keySet()), config.city);
        fill(district, data.get(name(province)).get(name(city)), config.district);
        city.setOnValueChangedListener((p, o, n) -> fill(district, data.get(name(province)).get(name(city)), null));
        province.setOnValueChangedListener((p, o, n) -> {
            fill(city, new ArrayList<>(data.get(name(province)).keySet()), null);
            fill(district, data.get(name(province)).get(name(city)), null);
        });
        new AlertDialog.Builder(context)
                .setTitle("选择地区")
                .setView(row)
                .setPositiveButton("确定", (d, w) -> listener.onSelected(new ProvinceBean(name(province)),
                        new CityBean(name(city)), new DistrictBean(name(district))))
                .setNegativeButton("取消", (d, w) -> listener.onCancel())
                .setOnCancelListener(d -> listener.onCancel())
                .show();
    }

    private static String name(NumberPicker picker) {
        return picker.getDisplayedValues()[picker.getValue()];
    }

    private static void fill(NumberPicker picker, List<String> names, String selected) {
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(names.size() - 1);
        picker.setDisplayedValues(names.toArray(new String[0]));
        picker.setValue(Math.max(0, names.indexOf(selected)));
    }

    private static synchronized Map<String, Map<String, List<String>>> regions() {
        if (regions == null) {
            regions = new LinkedHashMap<>();
            try (BufferedReader in = new BufferedReader(new InputStreamReader(
                    CityPickerView.class.getResourceAsStream("regions.txt"), "UTF-8"))) {
                for (String line; (line = in.readLine()) != null; ) {
                    String[] f = line.split("\\|");
                    if (f.length == 3) {
                        regions.computeIfAbsent(f[0], k -> new LinkedHashMap<>()).put(f[1], Arrays.asList(f[2].split(",")));
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return regions;
    }
}
