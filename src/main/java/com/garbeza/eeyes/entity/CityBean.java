/*
 * Holds a nested tree of provinces, cities, companies and workshops, along with user info, a menu
 * list and service permissions, and keeps the current company and workshop selection in SharedPref
 * under fixed keys. Most selection getters read their SharedPref key and fall back to a value
 * taken from the first company or first workshop in the tree, while each matching setter writes
 * that key. The query methods near the end walk the tree by index. They build the left menu of
 * province names, return a province's cities, find companies or workshops by short name and check
 * that the saved company still exists. getWorkshopNameData and getCompanyListBean write depth and
 * index data into the beans they visit, so they change the shared tree in place.
 */
package com.garbeza.eeyes.entity;

import com.garbeza.eeyes.MyApp;
import com.garbeza.eeyes.R;
import com.garbeza.eeyes.entity.CityBean.DataBean.CitiesBean;
import com.garbeza.eeyes.entity.CityBean.DataBean.CitiesBean.CompanyListBean;
import com.garbeza.eeyes.util.SharedPref;

import java.util.ArrayList;
import java.util.List;

/**
 * The tree in list feeds every search method, while the selection (companyId, shortname,
 * workshop_id, name, ietype, agents, all_workshop_id, all_name, position) lives in SharedPref
 * rather than in this object's fields.
 */
public class CityBean {

    /**
     * Most setters below assign these public fields, but the getters read SharedPref instead, so
     * reading a field directly gives only the last value set on this instance, not the saved
     * selection.
     */
    public String all_name;
    public String all_workshop_id;
    public String companyId;
    private String ietype;
    public String name;
    public int position;
    public String shortname;
    public String workshop_id;
    private InfoBean info;
    /**
     * Province-level entries of the tree. Most selection getters index its first element, so they
     * need at least one province with one city and one company, and, for workshop keys, one
     * workshop; otherwise the default value cannot be built and an exception is thrown.
     */
    private List<DataBean> list;
    private List<Integer> menuList;
    private ServicePermissionBean servicePermission;
    public CityBean() {
    }

    public ServicePermissionBean getServicePermission() {
        return servicePermission;
    }

    public void setServicePermission(ServicePermissionBean servicePermission) {
        this.servicePermission = servicePermission;
    }

    public List<Integer> getMenuList() {
        return menuList;
    }

    public void setMenuList(List<Integer> menuList) {
        this.menuList = menuList;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

   public List<DataBean> getData(){
        return list;
    }
    /**
     * This overload assigns the tree that every search method reads; a province menu already built
     * by getLeftMenu is not rebuilt afterwards.
     */
    public void getData(List<DataBean> data){
        this.list = data;
    }


    /**
     * Starts as an empty string rather than null and is only stored and returned.
     */
    private String officeAppLogo = "";
    public String getOfficeAppLogo() {
        return officeAppLogo;
    }

    public void setOfficeAppLogo(String officeAppLogo) {
        this.officeAppLogo = officeAppLogo;
    }

    public String getIetype() {
        // Returns the saved ietype, with the first workshop's ietype as the default. Java
        // evaluates that default before getString runs, so the first-element chain must resolve
        // even when a value is already saved. The ietype field is not consulted.
        return SharedPref.getInstance(MyApp.getContext()).getString("ietype",list.get(0).getCities().get(0).getCompany_list().get(0).getWorkshop_list().get(0).getIetype());
    }

    public void setIetype(String ietype) {
        this.ietype = ietype;
        // Writes the field and the saved key; checkFactory calls this with "i" when it resets the
        // selection.
        SharedPref.getInstance(MyApp.getContext()).putString("ietype",ietype);
    }

    public String getCompanyId() {
        // Saved company id, defaulting to the first company's id, with the same first-element
        // requirement as getIetype.
        String s = SharedPref.getInstance(MyApp.getContext()).getString("companyId",list.get(0).getCities().get(0).getCompany_list().get(0).getCompany_id());
        // A null result is turned into an empty string, so callers of getCompanyId always get a
        // non-null value.
        if (s != null) {
            return s;
        }else {
            return "";
        }

    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
        SharedPref.getInstance(MyApp.getContext()).putString("companyId",companyId);
    }

    public String getShortname() {
        // Same pattern as getCompanyId, with the first company's shortname as the default; null
        // again becomes an empty string. This getter passes the application context to
        // SharedPref.getInstance.
        String s = SharedPref.getInstance(MyApp.getContext().getApplicationContext()).getString("shortname",list.get(0).getCities().get(0).getCompany_list().get(0).getShortname());
        if (s != null) {
            return s;
        }else {
            return "";
        }

    }

    public void setShortname(String shortname) {
        this.shortname = shortname;
        // Saves this.shortname after assigning it, so the stored value equals the argument.
        SharedPref.getInstance(MyApp.getContext()).putString("shortname",this.shortname);
    }

    /**
     * Assigned by setAgentsLogo before it is saved; getAgentsLogo reads SharedPref, not this
     * field.
     */
    public String agents = "";

    public String getAgentsLogo() {
       // Saved agents value, defaulting to the first company's agents field; unlike getCompanyId
       // there is no null-to-empty mapping, so null can be returned.
       return SharedPref.getInstance(MyApp.getContext()).getString("agents", list.get(0).getCities().get(0).getCompany_list().get(0).getAgents());
    }

    public void setAgentsLogo(String logo) {

        this.agents = logo;
        SharedPref.getInstance(MyApp.getContext()).putString("agents",agents);
    }

    public String getWorkshop_id() {
        // Starts as an empty string so that, when the first-element default cannot be built, the
        // caught exception leaves "" as the result; this is the only selection getter that guards
        // the lookup.
        String workshop_id = "";
        try {
             workshop_id = SharedPref.getInstance(MyApp.getContext()).getString("workshop_id",list.get(0).getCities().get(0).getCompany_list().get(0).getWorkshop_list().get(0).getWorkshop_id());
        }catch (Exception e){
            e.printStackTrace();
        }
        // Can still be null when nothing is saved and the first workshop's id is null.
        return workshop_id;
    }

    public void setWorkshop_id(String workshop_id) {
        this.workshop_id = workshop_id;
        SharedPref.getInstance(MyApp.getContext()).putString("workshop_id",this.workshop_id);
    }

    public String getName() {
        // Saved workshop name, defaulting to the first workshop's name; needs the full
        // first-element chain like getIetype.
        return SharedPref.getInstance(MyApp.getContext()).getString("name",list.get(0).getCities().get(0).getCompany_list().get(0).getWorkshop_list().get(0).getName());
    }

    public void setName(String name) {
        // Unlike the other setters, no field is assigned here; only the saved key changes, and
        // that key is what getName reads.
        SharedPref.getInstance(MyApp.getContext()).putString("name",name);

    }

    public String getAll_workshop_id() {
        // Defaults to an empty string, the same value checkFactory saves when it resets the
        // selection; no tree data is needed.
        return SharedPref.getInstance(MyApp.getContext()).getString("all_workshop_id","");
    }

    public void setAll_workshop_id(String all_workshop_id) {
        this.all_workshop_id = all_workshop_id;
        SharedPref.getInstance(MyApp.getContext()).putString("all_workshop_id",all_workshop_id);
    }

    public String getAll_name() {
        // Defaults to the localized R.string.all_factory text, which checkFactory also saves on
        // reset, so this works on an empty tree.
        return SharedPref.getInstance(MyApp.getContext()).getString("all_name",MyApp.getContext().getResources().getString(R.string.all_factory));
    }

    public void setAll_name(String all_name) {
        this.all_name = all_name;
        SharedPref.getInstance(MyApp.getContext()).putString("all_name",all_name);

    }

    public int getPosition() {
        // Saved position, 0 when nothing has been stored.
        return SharedPref.getInstance(MyApp.getContext()).getInt("position",0);
    }

    public void setPosition(int position) {
        this.position = position;
        SharedPref.getInstance(MyApp.getContext()).putInt("position",position);
    }

    /**
     * Plain holder of user and organisation strings reached through getInfo and setInfo; its
     * accessors only store and return values.
     */
    public static class InfoBean {

        private String provinceName;
        private String username;
        private String parentName;
        private String job;
        private String provinceId;
        private String customerName;
        private String officeName;
        private String email;
        private String legalPerson;
        private String officeId;
        private String parentId;
        private String mobile;
        private String userId;
        private String companyName;
        private String userType;
        private String customerId;
        private String headimgurl;
        private String productAddress;

        private String companyCode;

        public String getCompanyCode() {
            return companyCode;
        }

        public void setCompanyCode(String companyCode) {
            this.companyCode = companyCode;
        }

        public String getOfficeName() {
            return officeName;
        }

        public void setOfficeName(String officeName) {
            this.officeName = officeName;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getParentName() {
            return parentName;
        }

        public void setParentName(String parentName) {
            this.parentName = parentName;
        }

        public String getOfficeId() {
            return officeId;
        }

        public void setOfficeId(String officeId) {
            this.officeId = officeId;
        }

        public String getLegalPerson() {
            return legalPerson;
        }

        public void setLegalPerson(String legalPerson) {
            this.legalPerson = legalPerson;
        }

        public String getProductAddress() {
            return productAddress;
        }

        public void setProductAddress(String productAddress) {
            this.productAddress = productAddress;
        }

        public String getHeadimgurl() {
            return headimgurl;
        }

        public void setHeadimgurl(String headimgurl) {
            this.headimgurl = headimgurl;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getUsername() {
            return username;
        }

        public void setUsername(String username) {
            this.username = username;
        }
    }
    /**
     * Holder of two strings reached through getServicePermission; the accessors only store and
     * return.
     */
    public static class ServicePermissionBean {

        private String panyu;
        private String maxDemand;

        public String getPanyu() {
            return panyu;
        }

        public void setPanyu(String panyu) {
            this.panyu = panyu;
        }

        public String getMaxDemand() {
            return maxDemand;
        }

        public void setMaxDemand(String maxDemand) {
            this.maxDemand = maxDemand;
        }
    }
    /**
     * One province entry: its name, which getLeftMenu lists and getRightMenu matches, and its list
     * of cities.
     */
    public static class DataBean {

        private String province;
        private List<CitiesBean> cities;

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public List<CitiesBean> getCities() {
            return cities;
        }

        public void setCities(List<CitiesBean> cities) {
            this.cities = cities;
        }

        /**
         * One city and its companies; the search methods call size() on company_list without a
         * null check, so every city they reach needs a non-null list.
         */
        public static class CitiesBean {

            private String city;
            private List<CompanyListBean> company_list;

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public List<CompanyListBean> getCompany_list() {
                return company_list;
            }

            public void setCompany_list(List<CompanyListBean> company_list) {
                this.company_list = company_list;
            }

            /**
             * One company. shortname is the key matched by getWorkshopNameData, getCompanyListBean
             * and getElectriFlag, and company_id is the key compared by checkFactory.
             */
            public static class CompanyListBean {

                private String city;
                private String connected;
                private String fullname;
                private String company_id;
                private int id;
                private String map_latitude;
                private String map_zoom;
                private String production_unit;
                private String province;
                private String related_gmids;
                private String related_meters;
                private String shortname;
                private String type;
                private String agents;
                /**
                 * logo and charge_policy start as empty strings, so they are not null unless
                 * explicitly set to null.
                 */
                private String logo = "";

                public String getLogo() {
                    return logo;
                }

                public void setLogo(String logo) {
                    this.logo = logo;
                }

                private String charge_policy = "";
                private List<WorkshopListBean> workshop_list;

                public String getCharge_policy() {
                    return charge_policy;
                }

                public void setCharge_policy(String charge_policy) {
                    this.charge_policy = charge_policy;
                }

                public int getFactoryPosition() {
                    return factoryPosition;
                }

                public void setFactoryPosition(int factoryPosition) {
                    this.factoryPosition = factoryPosition;
                }

                public int getCityPosition() {
                    return cityPosition;
                }

                public void setCityPosition(int cityPosition) {
                    this.cityPosition = cityPosition;
                }

                /**
                 * Filled only by getCompanyListBean: factoryPosition is the company's index in its
                 * city, cityPosition the city's index in its province and position the province's
                 * index in the tree, so a search hit maps back as
                 * getData().get(position).getCities().get(cityPosition).getCompany_list().get(factoryPosition).
                 */
                private int factoryPosition;
                private int cityPosition;

                public int getPosition() {
                    return position;
                }

                public void setPosition(int position) {
                    this.position = position;
                }

                private int position;
                public String getCompany_id() {
                    return company_id;
                }

                public void setCompany_id(String company_id) {
                    this.company_id = company_id;
                }

                public String getCity() {
                    return city;
                }

                public void setCity(String city) {
                    this.city = city;
                }

                public String getType() {
                    return type;
                }

                public void setType(String type) {
                    this.type = type;
                }

                public String getShortname() {
                    return shortname;
                }

                public void setShortname(String shortname) {
                    this.shortname = shortname;
                }

                public String getAgents() {
                    return agents;
                }

                public void setAgents(String agents1) {
                    this.agents = agents1;
                }

                public String getConnected() {
                    return connected;
                }

                public void setConnected(String connected) {
                    this.connected = connected;
                }

                public String getProduction_unit() {
                    return production_unit;
                }

                public void setProduction_unit(String production_unit) {
                    this.production_unit = production_unit;
                }

                public String getMap_latitude() {
                    return map_latitude;
                }

                public void setMap_latitude(String map_latitude) {
                    this.map_latitude = map_latitude;
                }

                public String getProvince() {
                    return province;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public String getMap_zoom() {
                    return map_zoom;
                }

                public void setMap_zoom(String map_zoom) {
                    this.map_zoom = map_zoom;
                }

                public int getId() {
                    return id;
                }

                public void setId(int id) {
                    this.id = id;
                }

                public String getFullname() {
                    return fullname;
                }

                public void setFullname(String fullname) {
                    this.fullname = fullname;
                }

                public String getRelated_gmids() {
                    return related_gmids;
                }

                public void setRelated_gmids(String related_gmids) {
                    this.related_gmids = related_gmids;
                }

                public String getRelated_meters() {
                    return related_meters;
                }

                public void setRelated_meters(String related_meters) {
                    this.related_meters = related_meters;
                }

                public List<WorkshopListBean> getWorkshop_list() {
                    return workshop_list;
                }

                public void setWorkshop_list(List<WorkshopListBean> workshop_list) {
                    this.workshop_list = workshop_list;
                }

                /**
                 * Node of a workshop tree. children holds nested nodes of the same type, and
                 * getWorkshopNameData fills level and the node-level fields for nodes up to five
                 * levels deep.
                 */
                public static class WorkshopListBean {
                    /**
                     * These three booleans start as true; nothing in CityBean changes them.
                     */
                    private boolean isOpen = true;
                    private boolean flag = true;
                    private boolean textColorFlag = true;

                    private String workshop_id;
                    private List<WorkshopListBean> children;
                    private String p_id;
                    private String orderno;
                    private String company_id;
                    private String ietype;

                    public boolean isTextColorFlag() {
                        return textColorFlag;
                    }

                    public void setTextColorFlag(boolean textColorFlag) {
                        this.textColorFlag = textColorFlag;
                    }



                    public boolean isFlag() {
                        return flag;
                    }

                    public void setFlag(boolean flag) {
                        this.flag = flag;
                    }

                    public String getP_id() {
                        return p_id;
                    }

                    public void setP_id(String pId) {
                        this.p_id = pId;
                    }

                    /**
                     * Depth set by getWorkshopNameData, 1 for a top-level workshop up to 5; nodes
                     * that method never reaches keep 0 or whatever was set earlier.
                     */
                    private int level;

                    public int getLevel() {
                        return level;
                    }

                    public void setLevel(int level) {
                        this.level = level;
                    }

                    public List<WorkshopListBean> getChildren() {
                        return children;
                    }

                    public void setChildren(List<WorkshopListBean> children) {
                        this.children = children;
                    }

                    public boolean isOpen() {
                        return isOpen;
                    }

                    public void setOpen(boolean b) {
                        isOpen = b;
                    }
                    /**
                     * nodeLevelNN holds the size of the sibling list at depth NN on the path from
                     * the top to this node, and CurNodeLevelNN holds the index within that list;
                     * only depths up to the node's own level are set. Example: with 3 top
                     * workshops, where the one at index 1 has 4 children, the child at index 2
                     * gets level 2, nodeLevel01=3, nodeLevel02=4, CurNodeLevel01=1 and
                     * CurNodeLevel02=2.
                     */
                    private int nodeLevel01;
                    private int nodeLevel02;
                    private int nodeLevel03;
                    private int nodeLevel04;
                    private int nodeLevel05;

                    private int CurNodeLevel01;
                    private int CurNodeLevel02;
                    private int CurNodeLevel03;
                    private int CurNodeLevel04;
                    private int CurNodeLevel05;

                    public int getNodeLevel01() {
                        return nodeLevel01;
                    }

                    public void setNodeLevel01(int nodeLevel01) {
                        this.nodeLevel01 = nodeLevel01;
                    }

                    public int getNodeLevel02() {
                        return nodeLevel02;
                    }

                    public void setNodeLevel02(int nodeLevel02) {
                        this.nodeLevel02 = nodeLevel02;
                    }

                    public int getNodeLevel03() {
                        return nodeLevel03;
                    }

                    public void setNodeLevel03(int nodeLevel03) {
                        this.nodeLevel03 = nodeLevel03;
                    }

                    public int getNodeLevel04() {
                        return nodeLevel04;
                    }

                    public void setNodeLevel04(int nodeLevel04) {
                        this.nodeLevel04 = nodeLevel04;
                    }

                    public int getNodeLevel05() {
                        return nodeLevel05;
                    }

                    public void setNodeLevel05(int nodeLevel05) {
                        this.nodeLevel05 = nodeLevel05;
                    }

                    public int getCurNodeLevel01() {
                        return CurNodeLevel01;
                    }

                    public void setCurNodeLevel01(int curNodeLevel01) {
                        CurNodeLevel01 = curNodeLevel01;
                    }

                    public int getCurNodeLevel02() {
                        return CurNodeLevel02;
                    }

                    public void setCurNodeLevel02(int curNodeLevel02) {
                        CurNodeLevel02 = curNodeLevel02;
                    }

                    public int getCurNodeLevel03() {
                        return CurNodeLevel03;
                    }

                    public void setCurNodeLevel03(int curNodeLevel03) {
                        CurNodeLevel03 = curNodeLevel03;
                    }

                    public int getCurNodeLevel04() {
                        return CurNodeLevel04;
                    }

                    public void setCurNodeLevel04(int curNodeLevel04) {
                        CurNodeLevel04 = curNodeLevel04;
                    }

                    public int getCurNodeLevel05() {
                        return CurNodeLevel05;
                    }

                    public void setCurNodeLevel05(int curNodeLevel05) {
                        CurNodeLevel05 = curNodeLevel05;
                    }

                    public String getWorkshop_id() {
                        return workshop_id;
                    }

                    public void setWorkshop_id(String workshop_id) {
                        this.workshop_id = workshop_id;
                    }

                    public String getOrderno() {
                        return orderno;
                    }

                    public void setOrderno(String orderno) {
                        this.orderno = orderno;
                    }

                    public String getCompany_id() {
                        return company_id;
                    }

                    public void setCompany_id(String company_id) {
                        this.company_id = company_id;
                    }

                    public String getIetype() {
                        return ietype;
                    }

                    public void setIetype(String ietype) {
                        this.ietype = ietype;
                    }

                    private String block_id;
                    private String name;
                    /**
                     * id is an int, separate from the String workshop_id that CityBean saves as
                     * the selected workshop.
                     */
                    private int id;

                    public String getName() {
                        return name;
                    }

                    public void setName(String name) {
                        this.name = name;
                    }

                    public int getId() {
                        return id;
                    }

                    public void setId(int id) {
                        this.id = id;
                    }



                    public String getBlock_id() {
                        return block_id;
                    }

                    public void setBlock_id(String block_id) {
                        this.block_id = block_id;
                    }

                    private String related_gmids;
                    private  String related_meters;

                    public String getRelated_gmids() {
                        return related_gmids;
                    }

                    public void setRelated_gmids(String related_gmids) {
                        this.related_gmids = related_gmids;
                    }

                    public String getRelated_meters() {
                        return related_meters;
                    }

                    public void setRelated_meters(String related_meters) {
                        this.related_meters = related_meters;
                    }

                }
            }
        }
    }

    /**
     * Cache for getLeftMenu, built once on the first call and then reused.
     */
    private List<String> menuLists;

    /**
     * Result of getRightMenu when no province name matches.
     */
    private List<CityBean.DataBean.CitiesBean> homeList;

    public List<String> getLeftMenu() {
        // Built only on the first call, with one province name per tree entry in tree order; later
        // changes to the tree leave the cached list as it was. getData() must be non-null when it
        // is built.
        if (menuLists == null) {
            menuLists = new ArrayList<>();
            for (int i = 0; i < getData().size(); i++) {
                menuLists.add(list.get(i).getProvince());
            }
        }
        return menuLists;
    }
    // When the saved company is no longer in the data, the selection falls back to the first company and workshop.
    public boolean checkFactory(){
        // An empty tree has no company to match or to fall back to, so the method returns before
        // the first-element default below would throw.
        if (getData().size() == 0){
            return false;
        }
        // Saved company id, defaulting to the first company's id. When nothing is saved, this
        // default matches at i=j=k=0, so the reset below only runs when a saved id is missing from
        // the current tree.
        String companyId = SharedPref.getInstance(MyApp.getContext()).getString("companyId",list.get(0).getCities().get(0).getCompany_list().get(0).getCompany_id());
        // Full scan of every province, city and company; the first company whose id equals the
        // saved one ends the search with true. Each scanned company needs a non-null company_id,
        // since equals is called on it.
        for (int i = 0; i < getData().size(); i++) {
            for (int j = 0; j < list.get(i).getCities().size(); j++) {
                for (int k = 0; k < list.get(i).getCities().get(j).getCompany_list().size(); k++) {
                    boolean compid = list.get(i).getCities().get(j).getCompany_list().get(k).getCompany_id().equals(companyId);
                    if (compid) {
                        return compid;
                    }
                }
            }
        }
        // The reset goes through MyApp.getContext().getCityBean(), which may be a different object
        // from this one. It saves the all-factories label, an empty all_workshop_id and ietype
        // "i", so that bean's tree also needs a first company with a first workshop.
        MyApp.getContext().getCityBean().setAll_name(MyApp.getContext().getResources().getString(R.string.all_factory));
        MyApp.getContext().getCityBean().setAll_workshop_id("");
        MyApp.getContext().getCityBean().setIetype("i");
        // The first company's shortname and id become the new selection, followed by the name and
        // id of that company's first workshop.
        CityBean.DataBean.CitiesBean.CompanyListBean companyListBean1 = MyApp.getContext().getCityBean().getData().get(0).getCities().get(0).getCompany_list().get(0);
        MyApp.getContext().getCityBean().setShortname(companyListBean1.getShortname());
        MyApp.getContext().getCityBean().setCompanyId(companyListBean1.getCompany_id());
        CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workshopListBean = MyApp.getContext().getCityBean().getData().get(0).getCities().get(0).getCompany_list().get(0).getWorkshop_list().get(0);
        MyApp.getContext().getCityBean().setName(workshopListBean.getName());
        MyApp.getContext().getCityBean().setWorkshop_id(workshopListBean.getWorkshop_id());
        // False tells the caller either that the tree was empty or that the saved company was
        // missing and has now been replaced.
        return false;
    }

    public List<CityBean.DataBean.CitiesBean> getRightMenu(String name) {
        // Returns the cities of the first province whose name equals the argument; name must be
        // non-null because equals is called on it.
        for (int i = 0; i < getData().size(); i++) {
            if (name.equals(list.get(i).getProvince())) {
                return list.get(i).getCities();
            }
        }
        // Reached when no province matches, which includes an empty tree.
        return homeList;
    }

    /**
     * Returns the workshop list of the company whose shortname equals company_shortname, after
     * stamping every node up to five levels deep with its depth, the sibling counts along its path
     * and its indices.
     */
    public List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> getWorkshopNameData(String company_shortname) {
        // An empty tree returns a new empty list, because the default below would throw.
        if (getData().size() == 0){
            return new ArrayList<>();
        }
        // Fallback when no company matches: the first company's workshop list, returned without
        // any level data being written.
        List<CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean> workshopListBeans = list.get(0).getCities().get(0).getCompany_list().get(0).getWorkshop_list();

        // The scan does not stop at a match, so when several companies share the shortname the
        // last one's list is returned, and every match's tree is stamped. Every scanned company
        // needs a non-null shortname, because equals is called on it.
        for (int i = 0; i < getData().size(); i++) {
            List<CitiesBean> cityArry = getData().get(i).getCities();
                for (int j = 0; j < cityArry.size(); j++) {
                    List<CompanyListBean> company_list = cityArry.get(j).getCompany_list();
                    for (int k = 0; k < company_list.size(); k++) {
                    if (company_list.get(k).getShortname().equals(company_shortname)) {

                        workshopListBeans = company_list.get(k).getWorkshop_list();

                        // A matching company with no workshop list leaves workshopListBeans null,
                        // and null is returned unless a later company matches.
                        if (workshopListBeans != null){
                            for (int l = 0; l < workshopListBeans.size(); l++) {
                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workshopListBean = workshopListBeans.get(l);
                            // Top level: level 1, nodeLevel01 is the number of top workshops and
                            // CurNodeLevel01 is this workshop's index l.
                            workshopListBean.setLevel(1);
                            workshopListBean.setNodeLevel01(workshopListBeans.size());
                            workshopListBean.setCurNodeLevel01(l);
                            if (workshopListBean.getChildren() != null){
                                for (int m = 0; m < workshopListBean.getChildren().size(); m++) {
                                    CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workshopListBeanNodeLevel01 = workshopListBean.getChildren().get(m);
                                    // Each deeper level copies every ancestor count and index,
                                    // adds its own sibling count and index, and raises level by
                                    // one, so a node at level n carries n counts and n indices.
                                    // Example: l=0, m=1 under a top list of 2 with 3 children
                                    // gives nodeLevel01=2, nodeLevel02=3, CurNodeLevel01=0,
                                    // CurNodeLevel02=1.
                                    workshopListBeanNodeLevel01.setLevel(2);
                                    workshopListBeanNodeLevel01.setNodeLevel01(workshopListBeans.size());
                                    workshopListBeanNodeLevel01.setNodeLevel02(workshopListBean.getChildren().size());
                                    workshopListBeanNodeLevel01.setCurNodeLevel01(l);
                                    workshopListBeanNodeLevel01.setCurNodeLevel02(m);
                                    if (workshopListBeanNodeLevel01.getChildren() != null){
                                        for (int n = 0; n < workshopListBeanNodeLevel01.getChildren().size(); n++) {
                                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workshopListBeanNodeLevel02 = workshopListBeanNodeLevel01.getChildren().get(n);
                                            workshopListBeanNodeLevel02.setLevel(3);
                                            workshopListBeanNodeLevel02.setNodeLevel01(workshopListBeans.size());
                                            workshopListBeanNodeLevel02.setNodeLevel02(workshopListBean.getChildren().size());
                                            workshopListBeanNodeLevel02.setNodeLevel03(workshopListBeanNodeLevel01.getChildren().size());
                                            workshopListBeanNodeLevel02.setCurNodeLevel01(l);
                                            workshopListBeanNodeLevel02.setCurNodeLevel02(m);
                                            workshopListBeanNodeLevel02.setCurNodeLevel03(n);
                                            if (workshopListBeanNodeLevel02.getChildren() != null){
                                                for (int z = 0; z < workshopListBeanNodeLevel02.getChildren().size(); z++) {
                                                    CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workshopListBeanNodeLevel03 = workshopListBeanNodeLevel02.getChildren().get(z);
                                                    workshopListBeanNodeLevel03.setLevel(4);
                                                    workshopListBeanNodeLevel03.setNodeLevel01(workshopListBeans.size());
                                                    workshopListBeanNodeLevel03.setNodeLevel02(workshopListBean.getChildren().size());
                                                    workshopListBeanNodeLevel03.setNodeLevel03(workshopListBeanNodeLevel01.getChildren().size());
                                                    workshopListBeanNodeLevel03.setNodeLevel04(workshopListBeanNodeLevel02.getChildren().size());
                                                    workshopListBeanNodeLevel03.setCurNodeLevel01(l);
                                                    workshopListBeanNodeLevel03.setCurNodeLevel02(m);
                                                    workshopListBeanNodeLevel03.setCurNodeLevel03(n);
                                                    workshopListBeanNodeLevel03.setCurNodeLevel04(z);
                                                    if (workshopListBeanNodeLevel03.getChildren() != null){
                                                        for (int x = 0; x < workshopListBeanNodeLevel03.getChildren().size(); x++) {
                                                            CityBean.DataBean.CitiesBean.CompanyListBean.WorkshopListBean workshopListBeanNodeLevel04 = workshopListBeanNodeLevel03.getChildren().get(x);
                                                            // Level 5 is the deepest level stamped; children of
                                                            // these nodes are not visited and keep their
                                                            // previous values.
                                                            workshopListBeanNodeLevel04.setLevel(5);
                                                            workshopListBeanNodeLevel04.setNodeLevel01(workshopListBeans.size());
                                                            workshopListBeanNodeLevel04.setNodeLevel02(workshopListBean.getChildren().size());
                                                            workshopListBeanNodeLevel04.setNodeLevel03(workshopListBeanNodeLevel01.getChildren().size());
                                                            workshopListBeanNodeLevel04.setNodeLevel04(workshopListBeanNodeLevel02.getChildren().size());
                                                            workshopListBeanNodeLevel04.setNodeLevel05(workshopListBeanNodeLevel03.getChildren().size());
                                                            workshopListBeanNodeLevel04.setCurNodeLevel01(l);
                                                            workshopListBeanNodeLevel04.setCurNodeLevel02(m);
                                                            workshopListBeanNodeLevel04.setCurNodeLevel03(n);
                                                            workshopListBeanNodeLevel04.setCurNodeLevel04(z);
                                                            workshopListBeanNodeLevel04.setCurNodeLevel05(x);
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                }
            }
            }
        }
        return workshopListBeans;
    }

    /**
     * Returns, in tree order, every company whose shortname contains the trimmed query, with each
     * hit stamped with its position indices.
     */
    public List<CompanyListBean> getCompanyListBean(String company_shortname){

            // Created before the empty check, so both exits return a new, modifiable list.
            List<CompanyListBean> companyListBeans = new ArrayList<>();

        if (getData().size() == 0){
            return companyListBeans;
        }

        for (int i = 0; i < getData().size(); i++) {
            List<CitiesBean> cityArry = getData().get(i).getCities();
                for (int j = 0; j < cityArry.size(); j++) {
                    List<CompanyListBean> company_list = cityArry.get(j).getCompany_list();
                    for (int k = 0; k < company_list.size(); k++) {
                        // Substring match on the trimmed query: an empty or all-space query
                        // matches every company, and a null query throws when trimmed. Example:
                        // the query " Lake " becomes "Lake" and matches both "Lake" and "North
                        // Lake".
                        if (company_list.get(k).getShortname().contains(company_shortname.trim())) {
                            // k, j and i are the company, city and province indices; they are
                            // written into the shared beans, so the same company found again gets
                            // the same values.
                            company_list.get(k).setFactoryPosition(k);
                            company_list.get(k).setCityPosition(j);
                            company_list.get(k).setPosition(i);
                            companyListBeans.add(company_list.get(k));
                        }
                    }
                }
            }

        return companyListBeans;
    }

    /**
     * Returns the charge_policy of the first company whose shortname equals the argument, or "0"
     * for a null argument or when nothing matches.
     */
    public String getElectriFlag(String company_shortname){
        // Returning early skips the scan; a null argument could not match anyway, since equals is
        // called on each stored shortname.
        if (company_shortname == null){
            return "0";
        }

        for (int i = 0; i < getData().size(); i++) {
            List<CitiesBean> cityArry = getData().get(i).getCities();
            for (int j = 0; j < cityArry.size(); j++) {
                List<CompanyListBean> company_list = cityArry.get(j).getCompany_list();
                for (int k = 0; k < company_list.size(); k++) {
                    if (company_list.get(k).getShortname().equals(company_shortname)) {
                        // The value is returned as stored, so an unset charge_policy gives its
                        // empty-string default rather than "0".
                        return company_list.get(k).getCharge_policy();
                    }

                }
            }
        }
        // Also the result for an empty tree, since the loop body never runs.
        return "0";
    }
}
