/*
 * Singleton that obtains an OAID string once per process and caches it in AppConfig. setup stores
 * the logger and application and starts the lookup only if the privacy flag is already set; reinit
 * repeats that check later using the stored application. initOaid first reuses a cached value.
 * Otherwise it takes the a3/b3 route when a3.d_2.a() is true, and falls back to MdidSdkHelper
 * through initMsa, whose listener saves any non-empty result to AppConfig. getOaid returns
 * whatever has been stored so far, which may still be empty while callbacks are pending.
 */
package app.util2;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.core.MdidSdkHelper;

import app.core2.AppConfig;

import java.util.concurrent.atomic.AtomicBoolean;

public class OaidHelper {

    private final String TAG = "OAIDUtil";

    private static final OaidHelper INSTANCE = new OaidHelper();

    /**
     * Optional: every log call checks it for null, so nothing is logged until setup passes one in.
     */
    private Logger logger;

    private Application application;

    private final AtomicBoolean initialized = new AtomicBoolean(false);

    private String oaid = "";

    private OaidHelper() {

    }

    public void initOaid(final Application context) {
        // The flag is set before the cache check, so only the first call goes on. Later calls from
        // setup or reinit return at once, even if no id was obtained.
        if (!initialized.compareAndSet(false, true)) {
            return;
        }

        // A non-empty cached value ends the lookup without touching either SDK route.
        oaid = AppConfig.getInstance().getOaidKey();

        if (!TextUtils.isEmpty(oaid)) {
            if (logger != null) {
                logger.debug(TAG, "读取到缓存的oaid->" + oaid);
            }
            return;
        }


        if (logger != null) {
            logger.debug(TAG, "GismSDK开始初始化");
        }
        a3.c_2.b(a3.a_2.g(context)
                .c("1000")
                .d("AC")
                .b("10000")
                .f()
        );

        if (a3.d_2.a()) {
            if (logger != null) {
                logger.debug(TAG, "GismSDK初始化成功");
            }
            // The callback receives a string. If it is empty, the lookup moves on to initMsa;
            // otherwise the string is saved straight to AppConfig.
            a3.c_2.a(new b3.a_2() {
                @Override
                public void a(String s) {
                    if (logger != null) {
                        logger.debug(TAG, "GismSDK->onOaidGet->" + s);
                    }

                    oaid = s;
                    if (TextUtils.isEmpty(oaid)) {
                        initMsa(context.getApplicationContext(), new IIdentifierListener() {

                            @Override
                            public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                                if (logger != null) {
                                    logger.debug(TAG, "getMsaOaId->OnSupport->" + isSupport + "," + (idSupplier != null ? idSupplier.getOAID() : null));
                                }
                                // Only a supported result with a supplier replaces oaid; otherwise
                                // the earlier value, possibly empty, stays and nothing is saved.
                                if (isSupport && idSupplier != null) {
                                    oaid = idSupplier.getOAID();
                                }

                                if (!TextUtils.isEmpty(oaid)) {
                                    AppConfig.getInstance().setOaidKey(oaid);
                                }
                            }

                        });
                    } else {
                        AppConfig.getInstance().setOaidKey(oaid);
                    }
                }
            });
        } else {
            if (logger != null) {
                logger.debug(TAG, "GismSDK初始化失败");
            }
            initMsa(context.getApplicationContext(), new IIdentifierListener() {

                @Override
                public void OnSupport(boolean isSupport, IdSupplier idSupplier) {
                    if (logger != null) {
                        logger.debug(TAG, "getMsaOaId->OnSupport->" + isSupport + "," + (idSupplier != null ? idSupplier.getOAID() : null));
                    }
                    if (isSupport && idSupplier != null) {
                        oaid = idSupplier.getOAID();
                    }

                    if (!TextUtils.isEmpty(oaid)) {
                        AppConfig.getInstance().setOaidKey(oaid);
                    }
                }

            });
        }
    }

    /**
     * Starts MdidSdkHelper with logging on. For four of the listed return codes it calls the
     * listener itself with (false, null), so those failures still reach the listener; 1008614 and
     * any other code leave the callback to the SDK.
     */
    private void initMsa(Context context, IIdentifierListener listener) {
        if (logger != null) {
            logger.debug(TAG, "msa开始初始化");
        }
        int init = invokeMsaInit(context, true, listener);


        if (init == 1008614) {
            if (logger != null) {
                logger.debug(TAG, "msa初始化->INIT_ERROR_RESULT_DELAY");
            }
        } else if (init == 1008615) {
            if (logger != null) {
                logger.debug(TAG, "msa初始化失败->反射调用出错");
            }
            listener.OnSupport(false, null);
        } else if (init == 1008611) {
            if (logger != null) {
                logger.debug(TAG, "msa初始化失败->不支持的设备厂商");
            }
            listener.OnSupport(false, null);
        } else if (init == 1008612) {
            if (logger != null) {
                logger.debug(TAG, "msa初始化失败->不支持的设备");
            }
            listener.OnSupport(false, null);
        } else if (init == 1008613) {
            if (logger != null) {
                logger.debug(TAG, "msa初始化失败->加载配置文件出错");
            }
            listener.OnSupport(false, null);
        } else {
            if (logger != null) {
                logger.debug(TAG, init == -1 ? "msa初始化异常" : "msa初始化->" + init);
            }
        }
    }

    public void setup(Application context, final Logger logger) {
        this.logger = logger;
        this.application = context;

        boolean hasShowPrivacy = AppConfig.getInstance().hasShowPrivacy();
        if (hasShowPrivacy) {
            initOaid(context);
        }
    }

    public void reinit() {
        boolean hasShowPrivacy = AppConfig.getInstance().hasShowPrivacy();
        // setup must have run first, because this uses the stored application.
        if (hasShowPrivacy && this.application != null) {
            initOaid(this.application);
        }
    }


    public static OaidHelper getInstance() {
        return INSTANCE;
    }

    public String getOaid() {
        return oaid;
    }

    private int invokeMsaInit(Context context, boolean isLog, IIdentifierListener listener) {
        return MdidSdkHelper.InitSdk(context, isLog, listener);
    }

    public interface Logger {

        void debug(String tag, String message);

    }
}
