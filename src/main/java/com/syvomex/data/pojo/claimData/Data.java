package com.syvomex.data.pojo.claimData;

import com.google.gson.annotations.SerializedName;

/**
 * Wraps the syvomex under the data key; null if that key is absent.
 */
public class Data{

	@SerializedName("syvomex")
	private Syvomex syvomex;

	public Syvomex getSyvomex(){
		return syvomex;
	}

}
