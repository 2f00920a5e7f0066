/*
 * Models a region list returned as a tree three levels deep. The outer object holds a list of
 * DataBean nodes. Each DataBean holds ChildrenBeanX nodes, and each of those holds ChildrenBean
 * leaves, whose children field is untyped. Every level repeats the same location fields: code, a
 * comma-delimited codeChain and nameChain, the parent's code and id in fcode and fid, string
 * coordinates and two loosely typed counters. In the sample, each child's fid equals its parent's
 * id and its fcode equals the parent's code, which ties the levels together. All nested types
 * implement Serializable.
 */
package com.calnolin.app.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Carries only the list of top-level nodes; there is no status field at this level.
 */
public class CityListEntity implements Serializable {

    /**
     * data : [{"children":[{"children":null,"code":"040105","codeChain":",4,040100,040105,","fcode":"040100","fid":459,"id":460,
     * "lat":"113.8369","lon":"112.5622","name":"城北区","nameChain":",中国,河南,许昌,城北区,","py":"clst","type":5,"userNumber":null},
     * {"children":null,"code":"040106","codeChain":",4,040100,040106,","fcode":"040100","fid":459,"id":461,"lat":"114.1008","lon":"112.6984",
     * "name":"襄城县","nameChain":",中国,河南,许昌,襄城县,","py":"xcx","type":5,"userNumber":null},{"children":null,"code":"040107","codeChain":",4
     * ,040100,040107,","fcode":"040100","fid":459,"id":462,"lat":"115.0654","lon":"112.3137","name":"长葛市","nameChain":",中国,河南,许昌,长葛市,",
     * "py":"cgs","type":5,"userNumber":null},{"children":null,"code":"040108","codeChain":",4,040100,040108,","fcode":"040100","fid":459,"id":
     * 463,"lat":"114.6062","lon":"112.3881","name":"禹州市","nameChain":",中国,河南,许昌,禹州市,","py":"yzs","type":5,"userNumber":null},{"children"
     * :null,"code":"041910","codeChain":",4,040100,041910,","fcode":"040100","fid":459,"id":1100,"lat":"113.6263","lon":"112.8536","name":
     * "许昌高新区","nameChain":",中国,河南,许昌,许昌高新区,","py":"xcgxq","type":5,"userNumber":null},{"children":null,"code":"041913","codeChain":
     * ",4,040100,041913,","fcode":"040100","fid":459,"id":5721,"lat":"113.8790","lon":"112.8905","name":"许昌经济技术开发区","nameChain":
     * ",中国,河南,许昌,许昌经济技术开发区,","py":"xcjjjskfq","type":5,"userNumber":null}],"code":"040100","codeChain":",4,040100,","fcode":"4",
     * "fid":0,"id":459,"lat":"34.0270","lon":"114.0070","name":"许昌","nameChain":",中国,河南,许昌,","py":"xc","type":4,"userNumber":null}]
     */


    private List<DataBean> data;


    /**
     * May return null when the response has no data key.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Top-level node. In the sample it has type 4 and fid 0, and its children list the next level
     * down.
     */
    public static class DataBean implements Serializable {
        /**
         * children : [{"children":null,"code":"040105","codeChain":",4,040100,040105,","fcode":"040100","fid":459,"id":460,
         * "lat":"113.8369","lon":"112.5622","name":"城北区","nameChain":",中国,河南,许昌,城北区,","py":"clst","type":5,
         * "userNumber":null},{"children":null,"code":"040106","codeChain":",4,040100,040106,","fcode":"040100","fid":459,"id":461,
         * "lat":"114.1008","lon":"112.6984","name":"襄城县","nameChain":",中国,河南,许昌,襄城县,","py":"xcx","type":5,"userNumber":null},
         * {"children":null,"code":"040107","codeChain":",4,040100,040107,","fcode":"040100","fid":459,"id":462,"lat":"115.0654","lon"
         * :"112.3137","name":"长葛市","nameChain":",中国,河南,许昌,长葛市,","py":"cgs","type":5,"userNumber":null},
         * {"children":null,"code":"040108","codeChain":",4,040100,040108,","fcode":"040100","fid":459,"id":463,"lat":"114.6062",
         * "lon":"112.3881","name":"禹州市","nameChain":",中国,河南,许昌,禹州市,","py":"yzs","type":5,"userNumber":null},
         * {"children":null,"code":"041910","codeChain":",4,040100,041910,","fcode":"040100","fid":459,"id":1100,"lat":"113.6263",
         * "lon":"112.8536","name":"许昌高新区","nameChain":",中国,河南,许昌,许昌高新区,","py":"xcgxq","type":5,"userNumber":null},
         * {"children":null,"code":"041913","codeChain":",4,040100,041913,","fcode":"040100","fid":459,"id":5721,"lat":"113.8790",
         * "lon":"112.8905","name":"许昌经济技术开发区","nameChain":",中国,河南,许昌,许昌经济技术开发区,","py":"xcjjjskfq","type":5,"userNumber":null}]
         * code : 040100
         * codeChain : ,4,040100,
         * fcode : 4
         * fid : 0
         * id : 459
         * lat : 34.0270
         * lon : 114.0070
         * name : 许昌
         * nameChain : ,中国,河南,许昌,
         * py : xc
         * type : 4
         * userNumber : null
         */

        private String code;
        /**
         * Comma-delimited with a leading and trailing comma. In Java, ",4,040100,".split(",")
         * gives ["", "4", "040100"], 3 elements, because the trailing empty string is dropped but
         * the leading one is kept.
         */
        private String codeChain;
        /**
         * Object here but String at the two lower levels. The sample value "4" matches the first
         * code in codeChain.
         */
        private Object fcode;
        /**
         * Parent id; 0 in the top-level sample. Child nodes carry this node's id in their own fid,
         * for example 459.
         */
        private int fid;
        private int id;
        /**
         * Coordinates are kept as strings and must be parsed before any numeric use. The leaf
         * sample shows they can be empty, and parsing an empty string with Double.parseDouble
         * throws NumberFormatException.
         */
        private String lat;
        private String lon;
        private String name;
        /**
         * Same comma-delimited layout as codeChain, with names in place of codes.
         */
        private String nameChain;
        private String py;
        private int type;
        /**
         * Object because the samples show both null and 0; the runtime type depends on the
         * deserializer.
         */
        private Object userNumber;
        /**
         * Can be null; a node with no children has no list to iterate.
         */
        private List<ChildrenBeanX> children;


        public List<ChildrenBeanX> getChildren() {
            return children;
        }

        public String getCode() {
            return code;
        }

        public String getCodeChain() {
            return codeChain;
        }

        /**
         * Returns Object. String.valueOf on a null result gives the text "null", not an empty
         * string.
         */
        public Object getFcode() {
            return fcode;
        }

        public int getFid() {
            return fid;
        }

        public int getId() {
            return id;
        }

        /**
         * Returns the raw coordinate string, unparsed.
         */
        public String getLat() {
            return lat;
        }

        public String getLon() {
            return lon;
        }

        public String getName() {
            return name;
        }

        public String getNameChain() {
            return nameChain;
        }

        /**
         * Sample values are short lowercase strings; the leaf sample shows this can be empty.
         */
        public String getPy() {
            return py;
        }

        public int getType() {
            return type;
        }

        public Object getUserNumber() {
            return userNumber;
        }

        /**
         * Replaces the whole list; the same list object is stored.
         */
        public void setChildren(List<ChildrenBeanX> children) {
            this.children = children;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCodeChain(String codeChain) {
            this.codeChain = codeChain;
        }

        public void setFcode(Object fcode) {
            this.fcode = fcode;
        }

        public void setFid(int fid) {
            this.fid = fid;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public void setLon(String lon) {
            this.lon = lon;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNameChain(String nameChain) {
            this.nameChain = nameChain;
        }

        public void setPy(String py) {
            this.py = py;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserNumber(Object userNumber) {
            this.userNumber = userNumber;
        }

        /**
         * Second-level node. Its fid points at the top-level node's id, and its children hold the
         * leaf level.
         */
        public static class ChildrenBeanX implements Serializable {
            /**
             * children : null
             * code : 040105
             * codeChain : ,4,040100,040105,
             * fcode : 040100
             * fid : 459
             * id : 460
             * lat : 113.8369
             * lon : 112.5622
             * name : 城北区
             * nameChain : ,中国,河南,许昌,城北区,
             * py : clst
             * type : 5
             * userNumber : null
             */


            private String code;
            private String codeChain;
            /**
             * String here, so this level's parent code reads directly as text, for example
             * "040100".
             */
            private String fcode;
            /**
             * In the sample this equals 459, the id of the parent DataBean.
             */
            private int fid;
            private int id;
            private String lat;
            private String lon;
            private String name;
            private String nameChain;
            private String py;
            /**
             * The sample shows 5 at this level.
             */
            private int type;

            private Object userNumber;
            /**
             * Typed list of leaves; null when the response omits it or sends null.
             */
            private List<ChildrenBean> children;

            /**
             * Callers need a null check before looping, because the sample shows null children at
             * this depth.
             */
            public List<ChildrenBean> getChildren() {
                return children;
            }

            public String getCode() {
                return code;
            }

            public String getCodeChain() {
                return codeChain;
            }

            public String getFcode() {
                return fcode;
            }

            public int getFid() {
                return fid;
            }

            public int getId() {
                return id;
            }

            public String getLat() {
                return lat;
            }

            public String getLon() {
                return lon;
            }

            /**
             * Plain name of this node; the full path is in nameChain.
             */
            public String getName() {
                return name;
            }

            public String getNameChain() {
                return nameChain;
            }

            public String getPy() {
                return py;
            }

            public int getType() {
                return type;
            }

            /**
             * Object, so a numeric value has to be checked and cast before use.
             */
            public Object getUserNumber() {
                return userNumber;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public void setCodeChain(String codeChain) {
                this.codeChain = codeChain;
            }

            public void setFcode(String fcode) {
                this.fcode = fcode;
            }

            public void setFid(int fid) {
                this.fid = fid;
            }

            public void setId(int id) {
                this.id = id;
            }

            public void setLat(String lat) {
                this.lat = lat;
            }

            public void setLon(String lon) {
                this.lon = lon;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setNameChain(String nameChain) {
                this.nameChain = nameChain;
            }

            public void setPy(String py) {
                this.py = py;
            }

            public void setType(int type) {
                this.type = type;
            }

            public void setUserNumber(Object userNumber) {
                this.userNumber = userNumber;
            }

            /**
             * Deepest node type. Its children is an untyped Object, so this model does not go any
             * deeper.
             */
            public static class ChildrenBean implements Serializable {
                /**
                 * children : null
                 * code : 040505
                 * codeChain : ,4,040500,040505,
                 * fcode : 040500
                 * fid : 888
                 * id : 889
                 * lat :
                 * lon :
                 * name : 管城回族区
                 * nameChain : ,中国,河南,郑州,管城回族区,
                 * py :
                 * type : 5
                 * userNumber : 0
                 */

                private int clinicNumber;
                /**
                 * Object rather than a list. The sample shows null, and any value sent here is
                 * kept without interpretation.
                 */
                private Object children;
                private String code;
                private String codeChain;
                private String fcode;
                private int fid;
                private int id;
                /**
                 * The leaf sample shows an empty lat and lon, so check for empty before parsing.
                 */
                private String lat;
                private String lon;
                private String name;
                private String nameChain;
                private String py;
                private int type;
                /**
                 * The leaf sample shows 0 where the upper levels show null.
                 */
                private Object userNumber;

                /**
                 * Returns Object, not a List, so it cannot be iterated without a cast.
                 */
                public Object getChildren() {
                    return children;
                }

                /**
                 * 0 when the key was absent.
                 */
                public int getClinicNumber() {
                    return clinicNumber;
                }

                public String getCode() {
                    return code;
                }

                public String getCodeChain() {
                    return codeChain;
                }

                /**
                 * Parent code as text; in the sample it matches the segment before this node's own
                 * code in codeChain.
                 */
                public String getFcode() {
                    return fcode;
                }

                public int getFid() {
                    return fid;
                }

                public int getId() {
                    return id;
                }

                public String getLat() {
                    return lat;
                }

                public String getLon() {
                    return lon;
                }

                public String getName() {
                    return name;
                }

                public String getNameChain() {
                    return nameChain;
                }

                public String getPy() {
                    return py;
                }

                /**
                 * The sample shows 5, the same as the middle level, so type alone does not tell
                 * the two levels apart.
                 */
                public int getType() {
                    return type;
                }

                public Object getUserNumber() {
                    return userNumber;
                }

                /**
                 * Accepts any object; no type is enforced.
                 */
                public void setChildren(Object children) {
                    this.children = children;
                }

                public void setClinicNumber(int clinicNumber) {
                    this.clinicNumber = clinicNumber;
                }

                public void setCode(String code) {
                    this.code = code;
                }

                public void setCodeChain(String codeChain) {
                    this.codeChain = codeChain;
                }

                public void setFcode(String fcode) {
                    this.fcode = fcode;
                }

                public void setFid(int fid) {
                    this.fid = fid;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public void setLat(String lat) {
                    this.lat = lat;
                }

                public void setLon(String lon) {
                    this.lon = lon;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public void setNameChain(String nameChain) {
                    this.nameChain = nameChain;
                }

                public void setPy(String py) {
                    this.py = py;
                }

                public void setType(int type) {
                    this.type = type;
                }

                public void setUserNumber(Object userNumber) {
                    // Stores the value as given, with no conversion.
                    this.userNumber = userNumber;
                }
            }
        }
    }
}
