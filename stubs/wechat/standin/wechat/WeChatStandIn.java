// Stand-in for the WeChat app, the sign-in service that can't be had here: it plays WeChat's answer once its user agrees to log in.
package standin.wechat;

import android.content.Context;
import android.os.Bundle;

import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * What WeChat does after its user agrees: it gets a fresh authorisation code for the user (from
 * the stand-in server's OAuth part on this machine) and sends a SendAuth.Resp with it to the app's
 * wxapi.WXEntryActivity through the OpenSDK's own message channel.
 */
public class WeChatStandIn {
    private static final String TOKEN = "com.tencent.mm.openapi.token";

    /**
     * Returns false when the message could not be sent. The WeChat user is named by its openid.
     */
    public static boolean agree(Context context, String openid) throws IOException {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = requestCode(openid);
        resp.state = "homeland_login";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", TOKEN);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = context.getPackageName();
        args.content = "weixin://sendresp?appid=" + openid;
        args.token = TOKEN;
        args.bundle = bundle;
        return MMessageActV2.send(context, args);
    }

    private static String requestCode(String openid) throws IOException {
        URL url = new URL("http://127.0.0.1:" + System.getProperty("homeland.port", "8080") + "/sns/authorize");
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(("openid=" + URLEncoder.encode(openid, "UTF-8")).getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = connection.getInputStream()) {
            String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return new JSONObject(body).getJSONObject("result").getString("code");
        } catch (JSONException e) {
            throw new IOException("unexpected answer: " + e.getMessage(), e);
        }
    }
}
