/*
 * City weather reply: the shared BaseModel envelope with ResponseDataBean as its payload type, so
 * getResponseData returns the parsed weather or null. Only the code and the payload have getters.
 */
package com.talnevo.bus.model;

/**
 * @描述: 城市天气, the BaseModel envelope read through getters.
 */

public class WeatherModel extends BaseModel<WeatherModel.ResponseDataBean> {

    public String getResponseCode() {
        return responseCode;
    }

    public ResponseDataBean getResponseData() {
        return responseData;
    }

    /**
     * Every value is kept as text, including temperatures and the PM reading.
     */
    public static class ResponseDataBean {
        private String nowTemp;
        private String temp;
        private String wind;
        private String pm;
        private String weatherStatus;
        private String weatherImage;

        public String getNowTemp() {
            return nowTemp;
        }

        public String getTemp() {
            return temp;
        }

        public String getWind() {
            return wind;
        }

        public String getPm() {
            return pm;
        }

        public String getWeatherStatus() {
            return weatherStatus;
        }

        public String getWeatherImage() {
            return weatherImage;
        }
    }
}
