// Stand-in for the uni-app UTS runtime (not served): the error type that UTS APIs hand to fail.
package io.dcloud.uniapp

interface IUniError {
    var errCode: Number
    var errSubject: String
    var errMsg: String
}

open class UniError : IUniError {
    override var errCode: Number = 0
    override var errSubject: String = ""
    override var errMsg: String = ""
}
