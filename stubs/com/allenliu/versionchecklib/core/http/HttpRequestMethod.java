// Stand-in for HttpRequestMethod of AllenVersionChecker (com.allenliu.versionchecklib.core.http): the HTTP method of the version request.
package com.allenliu.versionchecklib.core.http;

public enum HttpRequestMethod {
    GET
}
