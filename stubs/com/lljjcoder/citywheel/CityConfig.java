// Stand-in for lljjcoder's CityConfig: the names the picker starts at.
package com.lljjcoder.citywheel;

public class CityConfig {
    public final String province;
    public final String city;
    public final String district;

    private CityConfig(Builder builder) {
        province = builder.province;
        city = builder.city;
        district = builder.district;
    }

    public static class Builder {
        private String province;
        private String city;
        private String district;

        public Builder province(String name) {
            province = name;
            return this;
        }

        public Builder city(String name) {
            city = name;
            return this;
        }

        public Builder district(String name) {
            district = name;
            return this;
        }

        public CityConfig build() {
            return new CityConfig(this);
        }
    }
}
