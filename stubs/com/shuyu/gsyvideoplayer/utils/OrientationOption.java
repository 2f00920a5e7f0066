// Stand-in for GSYVideoPlayer's OrientationOption (a video renderer, not rebuilt), written for this project: no options.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationOption {
}
