/*
 * Error type given to fail callbacks, with a settable numeric errCode.
 */
package uts.sdk.modules.cfengShareFile

import io.dcloud.uniapp.IUniError

/**
 * Define error
 */
interface MyApiFail: IUniError {
    override var errCode: Number
}
