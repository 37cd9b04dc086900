/*
 * Part of the server replacement of stubs/ (test code, not shipped), standing in for the app's REST
 * server: the function lists' call of the fee list: its notices, from the "func" part of
 * stubs/data.json. The invoice lottery's date and rules are served with its other calls in
 * ReceiptApi.
 */
package com.nordatec.taoyuanCard.stub

fun ApiStub.funcRoutes() {
    val func = data.getJSONObject("func")
    routes["payAlert"] = { ok(func.getJSONObject("payAlert")) }
}
