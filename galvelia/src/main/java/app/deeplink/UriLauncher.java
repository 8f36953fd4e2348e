package app.deeplink;

import A5.W_2;

import O6.A_2;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class UriLauncher extends UriOpener
{
    public final Context context;

    public UriLauncher(Context context)
    {
        this.context = context;
    }

    // Opens the URI in a new task; a failure is returned as a result instead of being thrown.
    @Override
    public final Object open(String uri)
    {
        Object result;
        try
        {
            Intent intent =
                    new Intent("android.intent.action.VIEW", Uri.parse(uri)).setFlags(268435456);
            this.context.startActivity(intent);
            result = A_2.a;
        }
        catch (Throwable th)
        {
            // Any Throwable, including a missing handling activity, is wrapped in UrlException and
            // returned through W_2.n.
            result = W_2.n(new UrlException(th));
        }
        return result;
    }
}
