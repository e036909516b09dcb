package com.raldaro.commonbusiness.http;

/**
 * SubscriberListNetCallBack for a list of strings.
 */
public abstract class SubscriberStringListNetCallBack extends SubscriberListNetCallBack<String> {
}
