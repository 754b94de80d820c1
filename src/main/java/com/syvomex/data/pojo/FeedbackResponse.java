/*
 * Carries a reply's status as a public field that callers read and write directly.
 */
package com.syvomex.data.pojo;

public class FeedbackResponse {


 public String status;
}
