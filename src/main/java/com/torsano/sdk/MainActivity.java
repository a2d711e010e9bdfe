/*
 * Activity that gives the base class the singleton AgameSDKImpl as its SDK implementation when
 * none is set.
 */
package com.torsano.sdk;

import com.mole.sdk.BaseActivity;
import com.mole.sdk.MoleSDKApi;

public class MainActivity extends BaseActivity {
	private static final int REQUEST_EXTERNAL_STORAGE = 1;
	
	@Override
	public MoleSDKApi GetImplInst(){
		if(super.GetImplInst()==null){
            _impl_inst = AgameSDKImpl.GetInst();
		}
 	    return _impl_inst;
	}
}
