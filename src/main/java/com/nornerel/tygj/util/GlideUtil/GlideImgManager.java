/*
 * Wraps Glide loads into an ImageView as one-line static calls. Overloads add an optional
 * placeholder and error drawable, a shape chosen by an int tag (GlideCircleTransform or
 * GlideRoundTransform), and, in the glideLoaderNew variants, a signature built from the current
 * time. Each call starts its own request with Glide.with(context), so the load follows that
 * context's lifecycle.
 */
package com.nornerel.tygj.util.GlideUtil;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.signature.StringSignature;

/**
 * 对第三方GLide库的配置
 */

public class GlideImgManager {

    public static final String THUMBNAIL_5000="?auto-orient/thumbnail/<5000>x<5000>";
    public static final String THUMBNAIL_7500="?auto-orient/thumbnail/<7500>x<7500>";

    public static void glideLoader(Context context,String url,int erroImg,int emptyImg,ImageView iv){
        Glide.with(context).load(url).placeholder(emptyImg).error(erroImg).into(iv);
    }

    public static void glideLoader(Context context,String url,ImageView iv){
        Glide.with(context).load(url).into(iv);
    }

    /**
     * Tag 0 applies GlideCircleTransform and tag 1 applies GlideRoundTransform with 10; any other
     * tag starts no load and leaves the ImageView unchanged. The error drawable comes before the
     * placeholder in the arguments.
     */
    public static void glideLoader(Context context,String url,int erroImg,int emptyImg,ImageView iv,int tag){
        if (tag==0){
            Glide.with(context).load(url).placeholder(emptyImg).error(erroImg).transform(new GlideCircleTransform(context)).into(iv);
        }else if(1==tag){
            Glide.with(context).load(url).placeholder(emptyImg).error(erroImg).transform(new GlideRoundTransform(context,10)).into(iv);
        }

    }
    public static void glideLoader(Context context,String url,ImageView iv,int tag){
        if (tag==0){
            Glide.with(context).load(url).transform(new GlideCircleTransform(context)).into(iv);
        }else if(1==tag){
            Glide.with(context).load(url).transform(new GlideRoundTransform(context,10)).into(iv);
        }

    }
    public static void glideLoaderNew(Context context,String url,ImageView iv,int tag){
        if (tag==0){
            // The signature is the current time in milliseconds, which Glide adds to its cache
            // key, so each call misses earlier cached results and fetches the image again.
            Glide.with(context).load(url).signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .transform(new GlideCircleTransform(context)).into(iv);
        }else if(1==tag){
            Glide.with(context).load(url).signature(new StringSignature(String.valueOf(System.currentTimeMillis())))
                    .transform(new GlideRoundTransform(context,10)).into(iv);
        }

    }
    public static void glideLoaderNew(Context context,String url,int erroImg,int emptyImg,ImageView iv){
        Glide.with(context).load(url).signature(new StringSignature(String.valueOf(System.currentTimeMillis()))).placeholder(emptyImg).error(erroImg).into(iv);
    }


}
