/*
 * Serializable holder for one record that pairs a begin line with an end line through a shared
 * station name. It also carries begin and end station-name strings, order values, station points
 * and station ids, plus a station count and a float distance. Every field is private and has a
 * plain getter and setter with no checks. Any value is stored and returned unchanged, including
 * null strings and negative numbers. Until a setter is called, numeric fields read as zero and
 * string fields as null.
 */
package com.talnevo.bus.model;

import java.io.Serializable;

public class TransferInfo implements Serializable{
		private int id;
		private String beginLineName;
		private String endLineName;
		/**
		 * beginOrder and endOrder are separate from the station ids and points below. A setter
		 * changes only its own field, so callers must keep related fields consistent themselves.
		 */
		private int beginOrder;
		private int endOrder;
		private String stationName;
		/**
		 * Each station-names field is a single String, not a list. Any splitting or joining of
		 * several names happens outside this class.
		 */
		private String beginStationNames;
		private String endStationNames;

		private int beginStationPoint;
		private int endStationPoint;


		private int beginStationId;
		private int endStationId;
		/**
		 * stationCount and distance are independent stored values. Nothing here derives one from
		 * the other or from the ids.
		 */
		private int stationCount;
		private float distance;


	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getBeginLineName() {
		return beginLineName;
	}

	public void setBeginLineName(String beginLineName) {
		this.beginLineName = beginLineName;
	}

	public String getEndLineName() {
		return endLineName;
	}

	public void setEndLineName(String endLineName) {
		this.endLineName = endLineName;
	}

	public String getStationName() {
		return stationName;
	}

	public void setStationName(String stationName) {
		this.stationName = stationName;
	}

	public String getBeginStationNames() {
		return beginStationNames;
	}

	public void setBeginStationNames(String beginStationNames) {
		this.beginStationNames = beginStationNames;
	}

	public String getEndStationNames() {
		return endStationNames;
	}

	public void setEndStationNames(String endStationNames) {
		this.endStationNames = endStationNames;
	}

	public int getBeginStationPoint() {
		return beginStationPoint;
	}

	public void setBeginStationPoint(int beginStationPoint) {
		this.beginStationPoint = beginStationPoint;
	}

	public int getEndStationPoint() {
		return endStationPoint;
	}

	public void setEndStationPoint(int endStationPoint) {
		this.endStationPoint = endStationPoint;
	}

	public int getBeginStationId() {
		return beginStationId;
	}

	public void setBeginStationId(int beginStationId) {
		this.beginStationId = beginStationId;
	}

	public int getEndStationId() {
		return endStationId;
	}

	public void setEndStationId(int endStationId) {
		this.endStationId = endStationId;
	}

	public int getStationCount() {
		return stationCount;
	}

	public void setStationCount(int stationCount) {
		this.stationCount = stationCount;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float distance) {
		this.distance = distance;
	}

	public int getBeginOrder() {
		return beginOrder;
	}

	public void setBeginOrder(int beginOrder) {
		this.beginOrder = beginOrder;
	}

	public int getEndOrder() {
		return endOrder;
	}

	public void setEndOrder(int endOrder) {
		this.endOrder = endOrder;
	}
}
